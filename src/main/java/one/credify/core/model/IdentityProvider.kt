package one.credify.core.model

/**
 * The provider that runs a KYC check (JSON "provider" of a KYCStartRequest).
 */
enum class IdentityProvider
