package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * The level (rank) an offer reaches for the user, the scopes that count and those it requests.
 */
data class EvaluationResultEntity(
    @Json(name = "rank") val rank: Int,
    @Json(name = "used_scopes") val usedScopes: List<String>,
    @Json(name = "requested_scopes") val requestedScopes: List<String>
)
