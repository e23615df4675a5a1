package one.credify.sdk.core.request

import one.credify.sdk.core.model.Offer
import one.credify.sdk.core.model.OfferScope

/**
 * An offer and the scopes to evaluate it with.
 */
class EvaluateOfferParam(
    val offer: Offer,
    val scopeList: List<OfferScope>
)
