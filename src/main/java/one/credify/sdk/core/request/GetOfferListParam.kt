package one.credify.sdk.core.request

/**
 * Asks for the offers of a provider's user: the user's id at the provider, and the user's Credify
 * id or phone number when known.
 */
class GetOfferListParam(
    val localId: String,
    val credifyId: String? = null,
    val phoneNumber: String? = null,
    val countryCode: String? = null
)
