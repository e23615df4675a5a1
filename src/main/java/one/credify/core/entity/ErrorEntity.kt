package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * One error of a failed call's error body, with its message for display.
 */
data class ErrorEntity(
    @Json(name = "code") val code: String,
    @Json(name = "message") val message: String,
    @Json(name = "localized_message") val localizedMessage: LocalizedMessageEntity
)
