package one.credify.core.entity

/**
 * Body of a recovery profile.
 */
class SetProfileRecoveryRequest
