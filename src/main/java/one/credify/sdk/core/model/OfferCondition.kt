package one.credify.sdk.core.model

import java.io.Serializable

/**
 * One node of an offer's condition tree: either a claim condition or a group of sub-conditions.
 */
class OfferCondition(
    val type: ConditionType,
    val claim: OfferClaim?
) : Serializable {
    /**
     * Set this before Offer.scopeList is first read; the lazy list is not rebuilt afterwards.
     */
    var subConditions: List<OfferCondition>? = null
}
