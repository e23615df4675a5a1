package one.credify.core.model

import one.credify.core.newmodel.IdentityModel

/**
 * A password to register with the keys protected by it, the identities and the claims.
 */
data class RegisterPasswordModel(
    val signingSecret: String,
    val encryptionSecret: String,
    val encryptionPublic: String,
    val password: String,
    val identities: List<IdentityModel>,
    val claims: Map<String, String>
)
