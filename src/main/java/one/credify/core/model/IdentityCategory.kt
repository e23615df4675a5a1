package one.credify.core.model

/**
 * The category of an identity. The sdk Category has the same constant names.
 */
enum class IdentityCategory {
    /**
     * Moshi reads this from JSON by constant name, so renaming breaks parsing.
     */
    DID
}
