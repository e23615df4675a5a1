package one.credify.core.entity

/**
 * Response carrying the pending transfers of an address.
 */
class PendingTransferTxsResponse : CommonResponse()
