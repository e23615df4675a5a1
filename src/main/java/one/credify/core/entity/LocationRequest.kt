package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * A postal address, as sent in requests.
 */
data class LocationRequest(
    @Json(name = "country") val country: String?,
    @Json(name = "postal_code") val postalCode: String?,
    @Json(name = "province") val province: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "address") val address: String?
)
