package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Body of an account creation at the provider: the provider's user id, the password and,
 * when made on the device, the key pairs (each private key exported under the password).
 */
data class CreateAccountFromProviderRequest(
    @Json(name = "local_id") val localId: String,
    @Json(name = "password") val password: String,
    @Json(name = "encryption_public_key") val encryptionPublicKey: String?,
    @Json(name = "encryption_secret") val encryptionSecret: String?,
    @Json(name = "signing_public_key") val signingPublicKey: String?,
    @Json(name = "signing_secret") val signingSecret: String?
)
