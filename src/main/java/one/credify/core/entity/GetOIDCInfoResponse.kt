package one.credify.core.entity

/**
 * Response carrying a connected application's information.
 */
class GetOIDCInfoResponse : CommonResponse()
