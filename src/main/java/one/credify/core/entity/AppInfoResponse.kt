package one.credify.core.entity

/**
 * Response carrying the app version information.
 */
class AppInfoResponse : CommonResponse()
