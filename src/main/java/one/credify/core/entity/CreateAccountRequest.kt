package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Body of an account creation: the profile and the signing public key.
 */
data class CreateAccountRequest(
    @Json(name = "profile") val profile: ProfileRequest,
    @Json(name = "signing_public_key") val signingPublicKey: String
)
