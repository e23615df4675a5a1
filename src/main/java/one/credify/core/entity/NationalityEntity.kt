package one.credify.core.entity

import com.squareup.moshi.Json
import one.credify.core.extensions.decryptBase64
import one.credify.crypto.Encryption

/**
 * The nationality of a profile and whether it is verified.
 */
data class NationalityEntity(
    @Json(name = "nationality") val nationality: String,
    @Json(name = "verified") val verified: Boolean = false
) {
    /**
     * Returns a new instance with the nationality decrypted; verified is copied as is.
     */
    fun decrypt(privateKey: Encryption): NationalityEntity {
        // A key that can't decrypt the nationality throws here, so a partly decrypted entity is
        // never returned.
        return NationalityEntity(nationality.decryptBase64(privateKey), verified)
    }
}
