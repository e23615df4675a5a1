package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * An email address, as sent in requests.
 */
data class EmailRequest(
    @Json(name = "email") val email: String
)
