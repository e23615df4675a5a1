package one.credify.core.model

import java.io.Serializable

/**
 * One node of an offer's condition tree: a claim condition or a group of sub-conditions.
 * Serializable so an offer can be passed whole.
 */
class OfferConditionModel(
    val type: OfferConditionType,
    val claim: ClaimModel?,
    var subConditions: List<OfferConditionModel>?
) : Serializable
