package one.credify.core.model

/**
 * The cached account, with its KYC status.
 */
data class AccountModel(
    val kycStatus: ConfirmationStatus
)
