package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * An error message text and the translation key it comes from.
 */
data class LocalizedMessageEntity(
    @Json(name = "text") val text: String,
    @Json(name = "key") val key: String
)
