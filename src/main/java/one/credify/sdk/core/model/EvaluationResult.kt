package one.credify.sdk.core.model

import java.io.Serializable

/**
 * The level (rank) an offer reaches with the scopes shared, the scopes that count and those the
 * offer requests, in level order.
 */
class EvaluationResult(
    val rank: Int,
    val usedScopes: List<String>,
    val requestedScopes: List<String>
) : Serializable
