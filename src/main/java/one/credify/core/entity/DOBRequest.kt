package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * A date of birth, as sent in requests.
 */
data class DOBRequest(
    @Json(name = "date") val date: String
)
