package one.credify.sdk.core.model

/**
 * Where an identity comes from; same constant names as core IdentitySource.
 */
enum class Source {
    /**
     * CREDIFY_INDIVIDUAL is the only constant, so every Identity has this source.
     */
    CREDIFY_INDIVIDUAL
}
