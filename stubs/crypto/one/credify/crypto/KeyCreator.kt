// Stand-in replacement for the maker's crypto library (one.credify.crypto), which no registry serves.
// Written from the project's callers, on the JDK's own cryptography.
package one.credify.crypto

import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec

/**
 * Makes new key pairs: EC P-256 for signing, RSA-2048 for encryption.
 */
class KeyCreator {
    fun createSigningKey(): Signing {
        val generator = KeyPairGenerator.getInstance("EC")
        generator.initialize(ECGenParameterSpec("secp256r1"))
        val pair = generator.generateKeyPair()
        return EcSigning(pair.public, pair.private)
    }

    fun createEncryptionKey(): Encryption {
        val generator = KeyPairGenerator.getInstance("RSA")
        generator.initialize(2048)
        val pair = generator.generateKeyPair()
        return RsaEncryption(pair.public, pair.private)
    }
}
