package one.credify.core.model

/**
 * What to fetch the user's offers with: the custom scope names and the claim values by scope.
 */
data class GetMyOfferModel(
    val customScopeNames: List<String>?,
    val standardClaimValues: Map<String, Map<String, Any>>?,
    val passiveClaimValues: Map<String, Map<String, Any>>?
)
