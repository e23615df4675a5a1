package one.credify.sdk.core.model

import java.io.Serializable

/**
 * One of the user's claim values, named by its scope and claim; the value keeps its JSON type
 * (String, Boolean, number) or is null.
 */
class Claim(
    val scopeName: String,
    val claimName: String,
    val claimValueType: ValueType,
    val claimValueAsAny: Any?
) : Serializable
