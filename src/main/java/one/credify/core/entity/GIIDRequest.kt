package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * A government-issued id, as sent in requests; type is the GIIDModelType name.
 */
data class GIIDRequest(
    @Json(name = "value") val value: String?,
    @Json(name = "country") val country: String?,
    @Json(name = "issue_date") val issueDate: String?,
    @Json(name = "expiration_date") val expirationDate: String?,
    @Json(name = "type") val type: String
)
