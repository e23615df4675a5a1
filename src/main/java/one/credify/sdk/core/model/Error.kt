package one.credify.sdk.core.model

import java.io.Serializable

/**
 * One error of a server error body, with its localized message.
 */
class Error(
    val code: String,
    val message: String,
    val localizedMessageEntity: LocalizedMessage
) : Serializable
