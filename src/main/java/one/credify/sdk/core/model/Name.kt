package one.credify.sdk.core.model

import java.io.Serializable

/**
 * A person's name.
 */
class Name(
    val firstName: String,
    val lastName: String,
    val middleName: String?
) : Serializable
