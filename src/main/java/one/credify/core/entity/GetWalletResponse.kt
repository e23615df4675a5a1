package one.credify.core.entity

/**
 * Response carrying the wallet's currencies.
 */
class GetWalletResponse : CommonResponse()
