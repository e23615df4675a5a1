package one.credify.core.entity

/**
 * Body of a KYC status refresh.
 */
class RefreshKYCStatusRequest
