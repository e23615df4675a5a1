package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Body of pushing claim commitments, with the identity and the passive claims they cover.
 */
data class PushCommitmentsRequest(
    @Json(name = "identity") val identity: NewIdentityEntity?,
    @Json(name = "passive_claims") val passiveClaims: Map<String, Map<String, Any>>?,
    @Json(name = "commitments") val commitments: Map<String, String>?
)
