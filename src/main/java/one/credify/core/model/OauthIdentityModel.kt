package one.credify.core.model

/**
 * An OAuth sign-in to attach as an identity: its source, the authorization code and the tokens.
 */
data class OauthIdentityModel(
    val source: IdentitySource,
    val authorizationCode: String,
    val refreshToken: String?,
    val accessToken: String?,
    val idToken: String?,
    val nonce: String?
)
