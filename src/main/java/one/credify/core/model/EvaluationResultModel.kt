package one.credify.core.model

import java.io.Serializable

/**
 * The level (rank) an offer reaches, the scopes that count and those it requests (in level
 * order). Serializable so an offer can be passed whole.
 */
class EvaluationResultModel(
    val rank: Int,
    val usedScopes: List<String>,
    val requestedScopes: List<String>
) : Serializable
