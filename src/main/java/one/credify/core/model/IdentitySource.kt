package one.credify.core.model

/**
 * Where an identity comes from. The sdk Source has the same constant names.
 */
enum class IdentitySource {
    /**
     * Moshi reads this from JSON by constant name, so renaming breaks parsing.
     */
    CREDIFY_INDIVIDUAL
}
