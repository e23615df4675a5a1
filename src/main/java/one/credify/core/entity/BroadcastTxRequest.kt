package one.credify.core.entity

/**
 * Body of a transaction broadcast.
 */
class BroadcastTxRequest
