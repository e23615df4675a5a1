/*
 * Creates or reuses an AES key held in the Android Keystore and uses it for AES/CBC with PKCS7
 * padding. generateSymmetricKey supplies the Key. encrypt returns the ciphertext together with the
 * IV the cipher chose, and decrypt needs that same IV back to recover the plaintext. Both cipher
 * methods log failures and return null instead of throwing.
 */
package one.credify.core.utilities

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.Key
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import one.credify.core.extensions.CLASS_NAME

object SymmetricUtil {
    private const val CIPHER_AES = "AES/CBC/PKCS7Padding"

    /**
     * The first call for an alias creates the key inside the keystore, and later calls return the
     * key already stored under that alias.
     */
    fun generateSymmetricKey(context: Context, keyAlias: String) : Key {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
            // load(null) must run before an AndroidKeyStore instance can be queried.
            load(null)
        }

        keyStore.apply {
            if (!containsAlias(keyAlias)) {
                val keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES,
                    "AndroidKeyStore"
                )
                val keyGenParameterSpecBuilder = KeyGenParameterSpec.Builder(
                    keyAlias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                keyGenParameterSpecBuilder.setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                keyGenParameterSpecBuilder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // StrongBox backing is requested only on API 28+ devices that report the
                    // feature.
                    if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE)) {
                        keyGenParameterSpecBuilder.setIsStrongBoxBacked(true)
                    }
                }
                val spec = keyGenParameterSpecBuilder.build()
                keyGenerator.init(spec)
                return keyGenerator.generateKey()
            } else {
                return getKey(keyAlias, null)
            }
        }
    }

    // return cipherText to iv
    fun encrypt(plainText: ByteArray, key: Key): Pair<ByteArray, ByteArray>? {
        return try {
            val cipher = Cipher.getInstance(CIPHER_AES)
            // No IV is passed here, so the cipher generates its own, and the code reads it back
            // from cipher.iv.
            cipher.init(Cipher.ENCRYPT_MODE, key)
            val cipherText = cipher.doFinal(plainText)
            return Pair(cipherText, cipher.iv)
        } catch (e: Exception) {
            Logger.e(CLASS_NAME, "=== encrypt ${e.CLASS_NAME}, ${e.message}", e)
            null
        }
    }

    fun decrypt(cipherText: ByteArray, key: Key, iv: IvParameterSpec? = null): ByteArray? {
        return try {
            val cipher = Cipher.getInstance(CIPHER_AES)
            // iv must be the IV that encrypt returned for this ciphertext. CBC decryption depends
            // on it, and any init or padding failure ends in the catch and yields null.
            cipher.init(Cipher.DECRYPT_MODE, key, iv)
            cipher.doFinal(cipherText)
        } catch (e: Exception) {
            Logger.e(CLASS_NAME, "=== decrypt ${e.CLASS_NAME}, ${e.message}", e)
            null
        }
    }

}
