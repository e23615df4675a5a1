package one.credify.core.entity

/**
 * Response of pushing claim commitments.
 */
class PushCommitmentsResponse : CommonResponse()
