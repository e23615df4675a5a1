package one.credify.sdk.core.util

import one.credify.core.data.KeyManagementRepositoryProtocol
import one.credify.core.entity.EncryptedKeyResponseData
import one.credify.crypto.Encryption
import one.credify.crypto.Signing
import one.credify.sdk.core.model.Claim
import one.credify.sdk.core.model.ValueType
import org.json.JSONObject

/**
 * Recovers the user's keys from the server copy and decrypts the user's stored claims.
 */
object CryptoUtils {

    /**
     * Decrypts both private keys with the password; a wrong password throws. Returns the signing
     * and encryption keys, in that order.
     */
    fun decryptKey(repo: KeyManagementRepositoryProtocol, password: String, data: EncryptedKeyResponseData?): Pair<Signing, Encryption> {
        // Null data throws IllegalArgumentException before either key is touched.
        val keyData = requireNotNull(data) { "No encrypted key data" }
        // The signing key is decrypted first; if that throws, the encryption key is never tried.
        return Pair(repo.decryptSigningKey(keyData, password), repo.decryptEncryptionKey(keyData, password))
    }

    /**
     * Decrypts each value of the map with the encryption key; the keys of the map are not read.
     * Each plaintext is one claim as a JSON object:
     * `{"scope_name": String, "claim_name": String, "value_type": <a ValueType name>, "value": <JSON
     * string, number, boolean or null>}`, e.g. `{"scope_name":"phone","claim_name":"phone_number",
     * "value_type":"STRING","value":"+84912345678"}`. The value keeps its JSON type.
     */
    fun decryptClaim(encrypted: Map<String, String>, key: Encryption): List<Claim> {
        return encrypted.values.map {
            // One bad ciphertext or malformed JSON throws and fails the whole list; there is no
            // partial result.
            val json = JSONObject(key.decrypt(it))
            // JSON null becomes Kotlin null, and a missing "value" also gives null, since opt
            // returns null for it.
            Claim(
                scopeName = json.getString("scope_name"),
                claimName = json.getString("claim_name"),
                claimValueType = ValueType.valueOf(json.getString("value_type")),
                claimValueAsAny = json.opt("value").takeUnless { value -> value == JSONObject.NULL }
            )
        }
    }
}
