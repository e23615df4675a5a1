package one.credify.core.entity

/**
 * Response of an account update.
 */
class AccountResponse : CommonResponse()
