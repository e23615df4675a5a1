package one.credify.core.entity

/**
 * Body of a payment transaction creation.
 */
class CreatePaymentTxRequest
