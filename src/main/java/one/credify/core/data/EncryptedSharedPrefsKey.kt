/*
 * Names each entry kept in encrypted shared preferences, one constant per stored value.
 */
package one.credify.core.data

enum class EncryptedSharedPrefsKey {
    PIN_CODE,
    MNEMONIC,
    PUBLIC_KEYS,
    ACCESS_TOKEN,
    ACCOUNT,
    FIREBASE_TOKEN,
    SIGNING_KEYS,
    ENCRYPTION_KEY,
    WALLET_KEY,
    REALM_ENCRYPTION_KEY
}
