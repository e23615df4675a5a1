package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * One node of an offer's condition tree: a claim condition or a group of sub-conditions.
 * kind is the server's name for the node's type.
 */
data class OfferConditionEntity(
    @Json(name = "kind") val kind: String,
    @Json(name = "claim") val claim: ClaimEntity?,
    @Json(name = "sub_conditions") val subConditions: List<OfferConditionEntity>?
)
