package one.credify.core.entity

/**
 * Response carrying the status of a KYC check.
 */
class KYCStatusResponse : CommonResponse()
