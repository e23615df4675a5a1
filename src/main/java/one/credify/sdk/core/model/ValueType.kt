package one.credify.sdk.core.model

/**
 * The type of a claim's value; same constant names as core ValueType.
 */
enum class ValueType {
    /**
     * ClaimUseCase and CryptoUtils look these up by name; renaming one makes valueOf throw.
     */
    STRING, INTEGER, FLOAT, BOOLEAN, OBJECT
}
