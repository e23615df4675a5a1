package one.credify.core.model

/**
 * How far an identity is secured. The sdk SecuringStatus has the same constant names.
 */
enum class SecuringStatusType {
    /**
     * Moshi reads this from JSON by constant name, so renaming breaks parsing.
     */
    PENDING
}
