package one.credify.core.entity

/**
 * A claim provider connected to the account, as sent in an UpdateAccountRequest.
 */
class ConnectedClaimProviderEntity
