package one.credify.core.model

/**
 * One claim of the user as stored: its name, its value as text with the value's type, and its
 * scope.
 */
data class NewClaimModel(
    val claimName: String,
    val value: String,
    val valueType: ValueType,
    val scopeName: String
)
