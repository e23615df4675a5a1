package one.credify.sdk.core.model

/**
 * The result of authenticating with a password: the account id, its decrypted identities and the
 * access token.
 */
class Authentication(
    val id: String,
    val identities: List<Identity>,
    val accessToken: String
)
