/*
 * Null-tolerant readers for org.json objects. A missing key gives an empty list, and a value of
 * the wrong type gives null from the two safe getters. The object-based list reader is built on
 * those safe getters.
 */
package one.credify.sdk.core.extension

import org.json.JSONException
import org.json.JSONObject

fun JSONObject.getStringListFromArray(key: String): List<String> {
    if (!this.has(key)) {
        return listOf()
    }
    val result = mutableListOf<String>()
    // A key that is present but does not hold an array makes getJSONArray throw; non-string
    // elements are skipped, so ["a", 1, "b"] yields ["a", "b"].
    val arr = this.getJSONArray(key)
    for (i in 0 until arr.length()) {
        val obj = arr.get(i)
        if (obj is String) {
            result.add(obj)
        }
    }
    return result
}

fun JSONObject.getStringListFromObject(key: String, childKeyList: List<String>): List<String> {
    if (!this.has(key)) {
        return listOf()
    }

    this.getSafeJSONObject(key)?.let { obj->
        val result = mutableListOf<String>()
        childKeyList.forEach {
            obj.getSafeString(it)?.let { value ->
                result.add(value)
            }
        }
        return result
    }

    return listOf()
}

fun JSONObject.getSafeString(key: String): String? {
    try {
        return this.getString(key)
    } catch (ex: JSONException) { }
    return null
}

fun JSONObject.getSafeJSONObject(key: String): JSONObject? {
    try {
        return this.getJSONObject(key)
    } catch (ex: JSONException) { }
    return null
}
