package one.credify.core.model

/**
 * The KYC status of an account; both constants mean the check is done.
 */
enum class ConfirmationStatus {
    /**
     * A check for a finished KYC must accept both constants.
     */
    COMPLETED, CONFIRMED
}
