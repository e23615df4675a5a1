package one.credify.core.entity

/**
 * Body of a recovery submission.
 */
class SubmitRecoveryRequest
