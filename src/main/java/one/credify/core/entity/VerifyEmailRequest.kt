package one.credify.core.entity

/**
 * Body of an email verification.
 */
class VerifyEmailRequest
