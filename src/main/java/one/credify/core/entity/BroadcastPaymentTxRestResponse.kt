package one.credify.core.entity

/**
 * Response of broadcasting a payment transaction.
 */
class BroadcastPaymentTxRestResponse : CommonResponse()
