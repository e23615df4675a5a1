package one.credify.core.entity

/**
 * Body of an OAuth identity verification during recovery.
 */
class OauthIdentityRecoveryEntity
