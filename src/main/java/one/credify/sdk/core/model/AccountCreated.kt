package one.credify.sdk.core.model

/**
 * The id of the entity (account) just created from the provider's user.
 */
class AccountCreated(
    val entityId: String
)
