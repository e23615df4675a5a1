package one.credify.sdk.core.model

/**
 * The result of redeeming an offer: the approval, and the URL of the offer's extra step if any.
 */
class RedeemOffer(
    val redirectUrl: String?,
    val approval: Approval
)
