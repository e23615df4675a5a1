package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Body of verifying a phone number with the code it received.
 */
data class VerifyPhoneNumberRequest(
    @Json(name = "phone") val phone: String?,
    @Json(name = "country_code") val countryCode: String?,
    @Json(name = "code") val code: String
)
