package one.credify.sdk.core.request

import one.credify.crypto.Signing
import one.credify.sdk.core.model.Offer
import one.credify.sdk.core.model.OfferScope

/**
 * Redeems an offer for an entity with the chosen scopes; the signing key signs the approval token.
 */
class RedeemOfferParam(
    val signing: Signing,
    val entityId: String,
    val offer: Offer,
    val scopeList: List<OfferScope>,
    val persistedScopeList: List<OfferScope>
)
