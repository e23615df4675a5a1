package one.credify.core.entity

/**
 * Body of a KYC check submission.
 */
class SubmitCheckKycRequest
