/*
 * Keeps the SDK's settings in one private SharedPreferences file. The token, account and key
 * material go through getEncrypted and putEncrypted, which wrap SymmetricUtil calls with the
 * keystore key. The account is converted to and from JSON with Moshi around that step. The other
 * settings are plain strings, nullable booleans and a string set. Every write uses apply, so it
 * finishes on disk asynchronously.
 */
package one.credify.core.data

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.security.Key
import javax.crypto.spec.IvParameterSpec
import one.credify.core.model.AccountModel
import one.credify.core.utilities.MoshiAdapters
import one.credify.core.utilities.SymmetricUtil

/**
 * The SDK's stored settings. [SharedPrefsKey] entries are kept as plain values;
 * [EncryptedSharedPrefsKey] entries are kept encrypted with an AES key from the Android keystore
 * (made on first use). [init] must run before any property is used.
 */
object SharedPrefs {
    /**
     * Renaming either one cuts off existing data: the file name locates the stored values, and the
     * alias names the key that decrypts them.
     */
    private const val PREFS_NAME = "one.credify.sdk.prefs"
    private const val KEY_ALIAS = "one.credify.sdk.prefs.key"

    /**
     * Holds the application context, so this object keeps no activity alive.
     */
    private lateinit var context: Context
    private lateinit var prefs: SharedPreferences
    /**
     * Lazy, so the keystore is first touched on the first encrypted read or write, which needs
     * init to have set context.
     */
    private val key: Key by lazy { SymmetricUtil.generateSymmetricKey(context, KEY_ALIAS) }
    private val accountAdapter by lazy { MoshiAdapters.moshi.adapter(AccountModel::class.java) }

    fun init(context: Context) {
        this.context = context.applicationContext
        prefs = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    var accessToken: String?
        get() = getEncrypted(EncryptedSharedPrefsKey.ACCESS_TOKEN)
        set(value) = putEncrypted(EncryptedSharedPrefsKey.ACCESS_TOKEN, value)

    /**
     * Encoded to JSON with the Moshi adapter before encryption and parsed back after decryption.
     */
    var account: AccountModel?
        get() = getEncrypted(EncryptedSharedPrefsKey.ACCOUNT)?.let { accountAdapter.fromJson(it) }
        set(value) = putEncrypted(EncryptedSharedPrefsKey.ACCOUNT, value?.let { accountAdapter.toJson(it) })

    /**
     * No setter exists in this object for this entry or the three below; here they are only read.
     */
    val pinCode: String?
        get() = getEncrypted(EncryptedSharedPrefsKey.PIN_CODE)

    val signingKeyPair: String?
        get() = getEncrypted(EncryptedSharedPrefsKey.SIGNING_KEYS)

    val mnemonic: String?
        get() = getEncrypted(EncryptedSharedPrefsKey.MNEMONIC)

    val publicKeys: String?
        get() = getEncrypted(EncryptedSharedPrefsKey.PUBLIC_KEYS)

    var kycProcessingId: String?
        get() = prefs.getString(SharedPrefsKey.KYC_PROCESSING_ID.name, null)
        set(value) = prefs.edit().putString(SharedPrefsKey.KYC_PROCESSING_ID.name, value).apply()

    var pictureProfile: String?
        get() = prefs.getString(SharedPrefsKey.PICTURE_PROFILE.name, null)
        set(value) = prefs.edit().putString(SharedPrefsKey.PICTURE_PROFILE.name, value).apply()

    var entityId: String?
        get() = prefs.getString(SharedPrefsKey.ENTITY_ID.name, null)
        set(value) = prefs.edit().putString(SharedPrefsKey.ENTITY_ID.name, value).apply()

    /**
     * Nullable: null means never set, which is not the same as false, and setting null removes the
     * key.
     */
    var usingAnotherName: Boolean?
        get() = getBoolean(SharedPrefsKey.USING_ANOTHER_NAME)
        set(value) = putBoolean(SharedPrefsKey.USING_ANOTHER_NAME, value)

    var usingEnglishName: Boolean?
        get() = getBoolean(SharedPrefsKey.DISPLAY_ANOTHER_NAME)
        set(value) = putBoolean(SharedPrefsKey.DISPLAY_ANOTHER_NAME, value)

    /**
     * Kotlin's + builds a new set, so the set returned by getStringSet is never changed in place.
     * Adding a name that is already present leaves the stored set as it was.
     */
    fun addIdentityError(identityName: String) {
        val errors = prefs.getStringSet(SharedPrefsKey.ATTACHED_IDENTIFY_ERROR_LIST.name, null).orEmpty()
        prefs.edit().putStringSet(SharedPrefsKey.ATTACHED_IDENTIFY_ERROR_LIST.name, errors + identityName).apply()
    }

    fun clearIdentityError() {
        prefs.edit().remove(SharedPrefsKey.ATTACHED_IDENTIFY_ERROR_LIST.name).apply()
    }

    private fun getBoolean(key: SharedPrefsKey): Boolean? {
        // contains is checked first because getBoolean alone can't tell a stored false from a
        // missing key.
        return if (prefs.contains(key.name)) prefs.getBoolean(key.name, false) else null
    }

    private fun putBoolean(key: SharedPrefsKey, value: Boolean?) {
        if (value == null) prefs.edit().remove(key.name).apply()
        else prefs.edit().putBoolean(key.name, value).apply()
    }

    /**
     * Stored as "iv:cipherText", both Base64; a value that can't be decrypted reads as null.
     */
    private fun getEncrypted(prefsKey: EncryptedSharedPrefsKey): String? {
        val stored = prefs.getString(prefsKey.name, null) ?: return null
        // Base64 never contains ':', so a value written by putEncrypted splits into exactly two
        // parts: the IV first, then the cipher text.
        val (iv, cipherText) = stored.split(":").map { Base64.decode(it, Base64.NO_WRAP) }
        return SymmetricUtil.decrypt(cipherText, key, IvParameterSpec(iv))?.toString(Charsets.UTF_8)
    }

    /**
     * A null value removes the entry; if encryption fails, the entry is left as it was.
     */
    private fun putEncrypted(prefsKey: EncryptedSharedPrefsKey, value: String?) {
        if (value == null) {
            prefs.edit().remove(prefsKey.name).apply()
            return
        }
        // encrypt yields (cipherText, iv), but the IV is written first, matching the order
        // getEncrypted reads.
        SymmetricUtil.encrypt(value.toByteArray(Charsets.UTF_8), key)?.let { (cipherText, iv) ->
            val stored = Base64.encodeToString(iv, Base64.NO_WRAP) + ":" + Base64.encodeToString(cipherText, Base64.NO_WRAP)
            prefs.edit().putString(prefsKey.name, stored).apply()
        }
    }
}
