package one.credify.core.entity

/**
 * Response of creating a payment transaction.
 */
class CreatePaymentTxResponse : CommonResponse()
