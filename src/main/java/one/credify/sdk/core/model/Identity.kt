package one.credify.sdk.core.model

/**
 * One identity of an account with its decrypted profile.
 */
class Identity(
    val id: String,
    val category: Category,
    val source: Source,
    val hash: String,
    val secureStatus: SecuringStatus,
    val profile: Profile,
    val isUpdatedDataSource: Boolean
)
