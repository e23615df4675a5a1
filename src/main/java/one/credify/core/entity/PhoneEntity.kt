package one.credify.core.entity

import com.squareup.moshi.Json
import one.credify.core.extensions.decryptBase64
import one.credify.crypto.Encryption

/**
 * A phone number of a profile with its country calling code, and whether it is verified.
 */
data class PhoneEntity(
    @Json(name = "phone_number") val phoneNumber: String?,
    @Json(name = "country_code") val countryCode: String?,
    @Json(name = "verified") val verified: Boolean = false
) {
    /**
     * Returns a new instance with the number and country code decrypted; a null part stays null
     * and verified is copied as is.
     */
    fun decrypt(privateKey: Encryption): PhoneEntity {
        // Both parts use the same key, and if the country code fails after the number succeeded,
        // the whole call still throws.
        return PhoneEntity(
            phoneNumber?.decryptBase64(privateKey),
            countryCode?.decryptBase64(privateKey),
            verified
        )
    }
}
