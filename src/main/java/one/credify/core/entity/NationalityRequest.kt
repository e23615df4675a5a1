package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * A nationality, as sent in requests.
 */
data class NationalityRequest(
    @Json(name = "country") val country: String
)
