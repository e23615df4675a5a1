package one.credify.core.model

import one.credify.core.newmodel.IdentityModel

/**
 * Claim commitments to push, with the identity and the passive claims they cover.
 */
data class PushCommitmentsModel(
    val identity: IdentityModel?,
    val passiveClaims: Map<String, Map<String, Any>>?,
    val commitments: Map<String, String>?
)
