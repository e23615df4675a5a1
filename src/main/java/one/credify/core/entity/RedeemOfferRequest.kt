package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Body of redeeming an offer: the scopes shared, the claims sent by scope and the signed approval
 * token.
 */
data class RedeemOfferRequest(
    @Json(name = "scopes") val scopes: List<String>,
    @Json(name = "persisted_scopes") val persistedScopes: List<String>?,
    @Json(name = "passive_claims") val passiveClaims: Map<String, Map<String, Any>>?,
    @Json(name = "approval_token") val approvalToken: String
)
