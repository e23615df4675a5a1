package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * The data of an EvaluateOfferResponse: the level reached, the scopes that count and those
 * requested.
 */
data class EvaluateOfferResponseData(
    @Json(name = "rank") val rank: Int,
    @Json(name = "used_scopes") val usedScopes: List<String>,
    @Json(name = "requested_scopes") val requestedScopes: List<String>
)
