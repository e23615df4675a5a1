package one.credify.core.entity

/**
 * Body of a recovery KYC check submission.
 */
class SubmitCheckKycRecoveryRequest
