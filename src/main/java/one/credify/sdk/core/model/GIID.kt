package one.credify.sdk.core.model

/**
 * A government-issued identity document.
 */
class GIID(
    val value: String?,
    val country: String?,
    val issueDate: String?,
    val expirationDate: String?,
    val giidType: GIIDType
)
