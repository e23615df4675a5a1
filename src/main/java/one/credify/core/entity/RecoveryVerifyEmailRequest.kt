package one.credify.core.entity

/**
 * Body of a recovery email confirmation.
 */
class RecoveryVerifyEmailRequest
