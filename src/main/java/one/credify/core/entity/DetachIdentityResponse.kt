package one.credify.core.entity

/**
 * Response of starting to detach an identity.
 */
class DetachIdentityResponse : CommonResponse()
