package one.credify.core.entity

/**
 * Body of a transaction execution.
 */
class ExecuteTxRequest
