// Stand-in replacement for the maker's crypto library (one.credify.crypto), which no registry serves.
// Written from the project's callers, on the JDK's own cryptography.
package one.credify.crypto

import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.interfaces.RSAKey
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

/**
 * An RSA-2048 key pair for encrypting data to its owner; the private part may be absent (a key
 * made from a public key only encrypts).
 */
interface Encryption {
    /** Base64 (no line wrap) of the X.509 encoding of the public key. */
    val publicKeyAsPKSC8: String?

    /** The PKCS#8 private key, AES-GCM encrypted under a PBKDF2 key from [password]: Base64(salt|iv|ct). */
    fun exportPrivateKey(password: String): String

    /** Hybrid encryption: RSA-OAEP(SHA-256) wraps a fresh AES-256-GCM key; Base64 out. */
    fun encrypt(plainText: String): String

    /** The inverse of [encrypt]; needs the private key and throws on failure. */
    fun decrypt(cipherText: String): String

    companion object {
        fun fromPublicKey(publicKey: String): Encryption {
            return RsaEncryption(decodePublicKey(RSA, publicKey), null)
        }

        /** A wrong password throws (the AES-GCM tag does not verify). */
        fun fromExportedPrivateKey(exported: String, password: String, publicKey: String? = null): Encryption {
            return RsaEncryption(
                publicKey?.let { decodePublicKey(RSA, it) },
                decodePrivateKey(RSA, decryptPrivateKey(exported, password))
            )
        }
    }
}

private const val RSA = "RSA"
private const val RSA_OAEP = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
private const val AES_GCM = "AES/GCM/NoPadding"
private const val GCM_IV_SIZE = 12
private const val GCM_TAG_BITS = 128
private const val SALT_SIZE = 16
private const val PBKDF2 = "PBKDF2WithHmacSHA256"
private const val PBKDF2_ITERATIONS = 10000

private val oaepSpec = OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT)

/**
 * The RSA implementation of [Encryption]; KeyCreator makes it with both keys.
 */
internal class RsaEncryption(
    private val publicKey: PublicKey?,
    private val privateKey: PrivateKey?
) : Encryption {

    override val publicKeyAsPKSC8: String?
        get() = publicKey?.let { encodeBase64(it.encoded) }

    override fun exportPrivateKey(password: String): String {
        return encryptPrivateKey(checkNotNull(privateKey) { "No private key" }.encoded, password)
    }

    override fun encrypt(plainText: String): String {
        val aesKey = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        val rsa = Cipher.getInstance(RSA_OAEP)
        rsa.init(Cipher.ENCRYPT_MODE, checkNotNull(publicKey) { "No public key" }, oaepSpec)
        val wrappedKey = rsa.doFinal(aesKey.encoded)
        val iv = randomBytes(GCM_IV_SIZE)
        val aes = Cipher.getInstance(AES_GCM)
        aes.init(Cipher.ENCRYPT_MODE, aesKey, GCMParameterSpec(GCM_TAG_BITS, iv))
        // The wrapped key has the modulus length, so it needs no length prefix.
        return encodeBase64(wrappedKey + iv + aes.doFinal(plainText.toByteArray(Charsets.UTF_8)))
    }

    override fun decrypt(cipherText: String): String {
        val key = checkNotNull(privateKey) { "No private key" }
        val bytes = decodeBase64(cipherText)
        val wrappedKeySize = ((key as RSAKey).modulus.bitLength() + 7) / 8
        val rsa = Cipher.getInstance(RSA_OAEP)
        rsa.init(Cipher.DECRYPT_MODE, key, oaepSpec)
        val aesKey = SecretKeySpec(rsa.doFinal(bytes, 0, wrappedKeySize), "AES")
        val aes = Cipher.getInstance(AES_GCM)
        aes.init(Cipher.DECRYPT_MODE, aesKey, GCMParameterSpec(GCM_TAG_BITS, bytes, wrappedKeySize, GCM_IV_SIZE))
        val offset = wrappedKeySize + GCM_IV_SIZE
        return String(aes.doFinal(bytes, offset, bytes.size - offset), Charsets.UTF_8)
    }
}

internal fun encodeBase64(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)

internal fun decodeBase64(text: String): ByteArray = Base64.getDecoder().decode(text)

internal fun decodePublicKey(algorithm: String, publicKey: String): PublicKey {
    return KeyFactory.getInstance(algorithm).generatePublic(X509EncodedKeySpec(decodeBase64(publicKey)))
}

internal fun decodePrivateKey(algorithm: String, pkcs8: ByteArray): PrivateKey {
    return KeyFactory.getInstance(algorithm).generatePrivate(PKCS8EncodedKeySpec(pkcs8))
}

/** Base64(salt|iv|ct) of the PKCS#8 bytes under AES-GCM with a PBKDF2 key from [password]. */
internal fun encryptPrivateKey(pkcs8: ByteArray, password: String): String {
    val salt = randomBytes(SALT_SIZE)
    val iv = randomBytes(GCM_IV_SIZE)
    val aes = Cipher.getInstance(AES_GCM)
    aes.init(Cipher.ENCRYPT_MODE, passwordKey(password, salt), GCMParameterSpec(GCM_TAG_BITS, iv))
    return encodeBase64(salt + iv + aes.doFinal(pkcs8))
}

/** The PKCS#8 bytes back from [encryptPrivateKey]; a wrong password throws AEADBadTagException. */
internal fun decryptPrivateKey(exported: String, password: String): ByteArray {
    val bytes = decodeBase64(exported)
    val aes = Cipher.getInstance(AES_GCM)
    aes.init(
        Cipher.DECRYPT_MODE,
        passwordKey(password, bytes.copyOfRange(0, SALT_SIZE)),
        GCMParameterSpec(GCM_TAG_BITS, bytes, SALT_SIZE, GCM_IV_SIZE)
    )
    val offset = SALT_SIZE + GCM_IV_SIZE
    return aes.doFinal(bytes, offset, bytes.size - offset)
}

private fun passwordKey(password: String, salt: ByteArray): SecretKeySpec {
    val spec = PBEKeySpec(password.toCharArray(), salt, PBKDF2_ITERATIONS, 256)
    return SecretKeySpec(SecretKeyFactory.getInstance(PBKDF2).generateSecret(spec).encoded, "AES")
}

private fun randomBytes(size: Int): ByteArray = ByteArray(size).also { SecureRandom().nextBytes(it) }
