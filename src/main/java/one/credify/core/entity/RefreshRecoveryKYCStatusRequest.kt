package one.credify.core.entity

/**
 * Body of a recovery KYC status refresh.
 */
class RefreshRecoveryKYCStatusRequest
