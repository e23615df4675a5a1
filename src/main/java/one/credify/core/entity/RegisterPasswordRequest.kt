package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Body of registering a password with the keys protected by it, the identities and the
 * claims.
 */
data class RegisterPasswordRequest(
    @Json(name = "signing_secret") val signingSecret: String,
    @Json(name = "encryption_secret") val encryptionSecret: String,
    @Json(name = "encryption_public") val encryptionPublic: String,
    @Json(name = "password") val password: String,
    @Json(name = "identities") val identities: List<NewIdentityEntity>,
    @Json(name = "claims") val claims: Map<String, String>
)
