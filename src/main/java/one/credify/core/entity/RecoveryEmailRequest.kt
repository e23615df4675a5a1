package one.credify.core.entity

/**
 * Body of a recovery email request.
 */
class RecoveryEmailRequest
