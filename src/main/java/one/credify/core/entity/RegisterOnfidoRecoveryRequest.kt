package one.credify.core.entity

/**
 * Body of a recovery check registration.
 */
class RegisterOnfidoRecoveryRequest
