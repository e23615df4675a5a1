package one.credify.sdk.core.model

/**
 * The category of an identity; same constant names as core IdentityCategory.
 */
enum class Category {
    /**
     * DID is the only constant, so every Identity's category is DID.
     */
    DID
}
