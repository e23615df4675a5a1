package one.credify.core.entity

import com.squareup.moshi.Json
import one.credify.core.extensions.decryptBase64
import one.credify.crypto.Encryption

/**
 * An email address of a profile and whether it is verified.
 */
data class EmailEntity(
    @Json(name = "email") val email: String,
    @Json(name = "verified") val verified: Boolean = false
) {
    /**
     * Returns a new instance with the address decrypted; verified is copied as is.
     */
    fun decrypt(privateKey: Encryption): EmailEntity {
        // email is non-null, so it is always decrypted. Unlike AddressEntity's parts, there is no
        // null case.
        return EmailEntity(email.decryptBase64(privateKey), verified)
    }
}
