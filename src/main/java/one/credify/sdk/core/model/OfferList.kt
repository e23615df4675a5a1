package one.credify.sdk.core.model

/**
 * The offers a provider's user can take, and the user's Credify id when they already have an
 * account (null or empty otherwise).
 */
class OfferList(
    val offers: List<Offer>,
    val credifyId: String?
)
