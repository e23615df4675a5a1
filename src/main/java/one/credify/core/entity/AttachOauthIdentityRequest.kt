package one.credify.core.entity

import com.squareup.moshi.Json
import one.credify.core.model.IdentitySource

/**
 * Body of attaching an OAuth identity: its source, the authorization code and the tokens got.
 */
data class AttachOauthIdentityRequest(
    @Json(name = "source") val source: IdentitySource,
    @Json(name = "code") val code: String,
    @Json(name = "refresh_token") val refreshToken: String?,
    @Json(name = "access_token") val accessToken: String?,
    @Json(name = "id_token") val idToken: String?,
    @Json(name = "nonce") val nonce: String?
)
