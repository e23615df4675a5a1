package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * A phone number with its country calling code, as sent in requests.
 */
data class PhoneNumberRequest(
    @Json(name = "phone") val phone: String?,
    @Json(name = "phone_country_calling_code") val phoneCountryCallingCode: String?
)
