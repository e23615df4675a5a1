package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Body of completing a pending identity with its token.
 */
data class SignatureIdentityRequest(
    @Json(name = "identity_id") val identityId: String,
    @Json(name = "identity_token") val identityToken: String
)
