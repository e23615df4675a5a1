package one.credify.sdk.core.model

import java.io.Serializable

/**
 * A message text with the translation key it comes from.
 */
class LocalizedMessage(
    val text: String,
    val key: String
) : Serializable
