package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Body of fetching the user's offers: the custom scope names and the claim values by scope.
 */
data class GetMyOfferRequest(
    @Json(name = "custom_scope_names") val customScopeNames: List<String>?,
    @Json(name = "standard_claim_values") val standardClaimValues: Map<String, Map<String, Any>>?,
    @Json(name = "passive_claim_values") val passiveClaimValues: Map<String, Map<String, Any>>?
)
