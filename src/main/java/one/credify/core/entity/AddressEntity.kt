package one.credify.core.entity

import com.squareup.moshi.Json
import one.credify.core.extensions.decryptBase64
import one.credify.crypto.Encryption

/**
 * The postal address of a profile and whether it is verified.
 */
data class AddressEntity(
    @Json(name = "country") val country: String?,
    @Json(name = "province") val province: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "address_line") val addressLine: String?,
    @Json(name = "postal_code") val postalCode: String?,
    @Json(name = "verified") val verified: Boolean = false
) {
    /**
     * Returns a new instance with each present part decrypted; null parts stay null and verified
     * is copied as is.
     */
    fun decrypt(privateKey: Encryption): AddressEntity {
        // The arguments are positional. Reordering the String parts would still compile but would
        // put values in the wrong fields.
        return AddressEntity(
            country?.decryptBase64(privateKey),
            province?.decryptBase64(privateKey),
            city?.decryptBase64(privateKey),
            addressLine?.decryptBase64(privateKey),
            postalCode?.decryptBase64(privateKey),
            verified
        )
    }
}
