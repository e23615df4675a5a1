package one.credify.sdk.core.model

/**
 * How far an identity is secured; same constant names as core SecuringStatusType.
 */
enum class SecuringStatus {
    /**
     * PENDING is the only constant, so every Identity's secureStatus is PENDING.
     */
    PENDING
}
