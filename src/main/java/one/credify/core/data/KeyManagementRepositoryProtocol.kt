package one.credify.core.data

import io.reactivex.Single
import one.credify.core.entity.EncryptedKeyResponse
import one.credify.core.entity.EncryptedKeyResponseData
import one.credify.crypto.Encryption
import one.credify.crypto.Signing

/**
 * The account's keys: making new pairs, fetching the server's copy, and recovering the private
 * keys from it with the user's password.
 */
interface KeyManagementRepositoryProtocol {
    /**
     * Hex SHA-256 of the UTF-8 password; the server computes the same to check it.
     */
    fun hashPassword(password: String): String

    /**
     * A new (encryption, signing) pair, in that order.
     */
    fun generateKeys(): Single<Pair<Encryption, Signing>>

    /**
     * The private keys come back still exported under the password. The response's data may be
     * null.
     */
    fun getEncryptedKey(): Single<EncryptedKeyResponse>

    /**
     * Throws when the password is wrong.
     */
    fun decryptSigningKey(data: EncryptedKeyResponseData, password: String): Signing

    /**
     * Throws when the password is wrong.
     */
    fun decryptEncryptionKey(data: EncryptedKeyResponseData, password: String): Encryption
}
