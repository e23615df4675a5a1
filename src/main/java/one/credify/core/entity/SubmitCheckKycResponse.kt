package one.credify.core.entity

/**
 * Response of submitting a KYC check.
 */
class SubmitCheckKycResponse : CommonResponse()
