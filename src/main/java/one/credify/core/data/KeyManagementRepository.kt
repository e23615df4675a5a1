/*
 * Implements the key protocol. Hashing runs locally with MessageDigest. generateKeys defers key
 * creation until subscription, so it runs on whatever scheduler the subscriber picks.
 * getEncryptedKey passes the API call straight through. The decrypt methods rebuild keys from a
 * response's exported secret and public key using the password.
 */
package one.credify.core.data

import io.reactivex.Single
import java.security.MessageDigest
import one.credify.core.entity.EncryptedKeyResponse
import one.credify.core.entity.EncryptedKeyResponseData
import one.credify.core.network.restapi.CredifyApiServices
import one.credify.crypto.Encryption
import one.credify.crypto.KeyCreator
import one.credify.crypto.Signing

/**
 * Key management on the crypto library and the Credify API; the service is resolved on first use.
 */
class KeyManagementRepository : KeyManagementRepositoryProtocol {
    private val credifyApiServices: CredifyApiServices by lazy { credifyApiServicesInitializer() }

    /**
     * Each digest byte becomes two lowercase hex digits, so the result is always 64 characters;
     * the byte 0x0a, for example, gives "0a".
     */
    override fun hashPassword(password: String): String {
        return MessageDigest.getInstance("SHA-256")
            .digest(password.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }

    override fun generateKeys(): Single<Pair<Encryption, Signing>> {
        // Each subscription creates a fresh pair with new KeyCreator instances.
        return Single.fromCallable { Pair(KeyCreator().createEncryptionKey(), KeyCreator().createSigningKey()) }
    }

    override fun getEncryptedKey(): Single<EncryptedKeyResponse> = credifyApiServices.getEncryptedKey()

    /**
     * Runs synchronously, unlike generateKeys, and pairs the secret with the public key from the
     * same response.
     */
    override fun decryptSigningKey(data: EncryptedKeyResponseData, password: String): Signing {
        return Signing.fromExportedPrivateKey(data.signingSecret, password, data.signingPublicKey)
    }

    override fun decryptEncryptionKey(data: EncryptedKeyResponseData, password: String): Encryption {
        return Encryption.fromExportedPrivateKey(data.encryptionSecret, password, data.encryptionPublicKey)
    }
}
