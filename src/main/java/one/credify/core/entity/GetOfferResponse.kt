package one.credify.core.entity

/**
 * Response carrying one offer.
 */
class GetOfferResponse : CommonResponse()
