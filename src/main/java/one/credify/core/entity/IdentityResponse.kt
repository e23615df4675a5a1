package one.credify.core.entity

/**
 * Response of an identity update or verification.
 */
class IdentityResponse : CommonResponse()
