package one.credify.core.entity

/**
 * Body of a recovery code verification.
 */
class VerifyRecoveryCodeRequest
