/*
 * String helpers that normalise phone input, delegate password checks, and turn a JSON string into
 * a JSONObject whose camelCase keys are renamed to snake_case.
 */
package one.credify.sdk.core.extension

import one.credify.core.utilities.StringUtils
import org.json.JSONObject

val Any.CLASS_NAME: String
    get() {
        return this.javaClass.simpleName
    }

fun String.removingWhitespaces(): String {
    return this.replace("\\s".toRegex(), "")
}

fun String.formatPhoneNumber(): String {
    val formattedNumber = this.removingWhitespaces()
    // Only the first leading zero is dropped: " 090 123" becomes "90123", while "0090" becomes
    // "090".
    return if (formattedNumber.startsWith("0")) formattedNumber.replaceFirst("0", "") else formattedNumber
}

fun String.formatCountryCode(): String {
    val formattedCode = this.removingWhitespaces()
    return if (formattedCode.startsWith("+")) formattedCode else "+$formattedCode"
}

fun String.isValidPassword(): Boolean {
    return StringUtils.isValidPassword(this)
}

fun String.vnptJsonStringToJSONObject(): JSONObject {
    // Blank input gives an empty object; other text that is not valid JSON makes the constructor
    // throw JSONException.
    if (this.trim().isNullOrEmpty()) {
        return JSONObject()
    }

    val jsonObject = JSONObject(this)

    if (jsonObject.has("dataSign")) {
        // remove returns the old value, so the value moves to the new key; if both spellings
        // exist, the snake_case value is overwritten.
        jsonObject.put("data_sign", jsonObject.remove("dataSign"))
    }

    if (jsonObject.has("dataBase64")) {
        jsonObject.put("data_base64", jsonObject.remove("dataBase64"))
    }

    if (jsonObject.has("statusCode")) {
        jsonObject.put("status_code", jsonObject.remove("statusCode"))
    }

    if (jsonObject.has("challengeCode")) {
        jsonObject.put("challenge_code", jsonObject.remove("challengeCode"))
    }

    if (jsonObject.has("logID")) {
        jsonObject.put("log_id", jsonObject.remove("logID"))
    }

    return jsonObject
}
