package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * The account's key pairs as stored on the server: each public key and its private key exported
 * under the user's password (the secret).
 */
data class EncryptedKeyResponseData(
    @Json(name = "encryption_public_key") val encryptionPublicKey: String,
    @Json(name = "encryption_secret") val encryptionSecret: String,
    @Json(name = "signing_public_key") val signingPublicKey: String,
    @Json(name = "signing_secret") val signingSecret: String
)
