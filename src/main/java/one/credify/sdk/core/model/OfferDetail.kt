package one.credify.sdk.core.model

/**
 * The offer being redeemed by an entity, with the user's claims loaded for it.
 */
class OfferDetail(
    val entityId: String,
    val offer: Offer,
    val claimList: List<Claim>
)
