package one.credify.core.entity

import com.squareup.moshi.Json
import one.credify.core.extensions.decryptBase64
import one.credify.crypto.Encryption

/**
 * The date of birth of a profile and whether it is verified.
 */
data class DOBEntity(
    @Json(name = "date") val date: String,
    @Json(name = "verified") val verified: Boolean = false
) {
    /**
     * Returns a new instance with the date decrypted; verified is copied as is.
     */
    fun decrypt(privateKey: Encryption): DOBEntity {
        // date is non-null, so it is always decrypted. Unlike AddressEntity's parts, there is no
        // null case.
        return DOBEntity(date.decryptBase64(privateKey), verified)
    }
}
