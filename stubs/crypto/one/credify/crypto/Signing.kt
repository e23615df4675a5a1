// Stand-in replacement for the maker's crypto library (one.credify.crypto), which no registry serves.
// Written from the project's callers, on the JDK's own cryptography.
package one.credify.crypto

import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException

/**
 * An EC P-256 key pair that signs with SHA256withECDSA; the private part may be absent (a key made
 * from a public key only verifies).
 */
interface Signing {
    /** Base64 (no line wrap) of the X.509 encoding of the public key. */
    val publicKeyAsPKSC8: String?

    /** The PKCS#8 private key, AES-GCM encrypted under a PBKDF2 key from [password]: Base64(salt|iv|ct). */
    fun exportPrivateKey(password: String): String

    /** Base64 of the DER signature of the UTF-8 [message]. */
    fun sign(message: String): String

    /** Whether [signature] is this public key's signature of [message]; a malformed one is false. */
    fun verify(message: String, signature: String): Boolean

    companion object {
        fun fromPublicKey(publicKey: String): Signing {
            return EcSigning(decodePublicKey(EC, publicKey), null)
        }

        /** A wrong password throws (the AES-GCM tag does not verify). */
        fun fromExportedPrivateKey(exported: String, password: String, publicKey: String? = null): Signing {
            return EcSigning(
                publicKey?.let { decodePublicKey(EC, it) },
                decodePrivateKey(EC, decryptPrivateKey(exported, password))
            )
        }
    }
}

private const val EC = "EC"
private const val SHA256_ECDSA = "SHA256withECDSA"

/**
 * The EC implementation of [Signing]; KeyCreator makes it with both keys.
 */
internal class EcSigning(
    private val publicKey: PublicKey?,
    private val privateKey: PrivateKey?
) : Signing {

    override val publicKeyAsPKSC8: String?
        get() = publicKey?.let { encodeBase64(it.encoded) }

    override fun exportPrivateKey(password: String): String {
        return encryptPrivateKey(checkNotNull(privateKey) { "No private key" }.encoded, password)
    }

    override fun sign(message: String): String {
        val signer = Signature.getInstance(SHA256_ECDSA)
        signer.initSign(checkNotNull(privateKey) { "No private key" })
        signer.update(message.toByteArray(Charsets.UTF_8))
        return encodeBase64(signer.sign())
    }

    override fun verify(message: String, signature: String): Boolean {
        val verifier = Signature.getInstance(SHA256_ECDSA)
        verifier.initVerify(checkNotNull(publicKey) { "No public key" })
        verifier.update(message.toByteArray(Charsets.UTF_8))
        return try {
            verifier.verify(decodeBase64(signature))
        } catch (e: SignatureException) {
            false
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
