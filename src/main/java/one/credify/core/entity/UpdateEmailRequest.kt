package one.credify.core.entity

/**
 * Body of an email address change.
 */
class UpdateEmailRequest
