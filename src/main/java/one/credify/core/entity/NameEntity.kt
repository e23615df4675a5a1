/*
 * Holds a person's first, last and optional middle name plus a verified flag under snake_case JSON
 * keys. decrypt returns a copy with each present name run through decryptBase64, and keeps
 * verified unchanged.
 */
package one.credify.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import one.credify.core.extensions.decryptBase64
import one.credify.crypto.Encryption

@JsonClass(generateAdapter = true)
data class NameEntity(
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "middle_name") val middleName: String? = null,
    @Json(name = "verified") val verified: Boolean = false,
) {
    fun decrypt(privateKey: Encryption): NameEntity {
        return NameEntity(
            firstName.decryptBase64(privateKey),
            lastName.decryptBase64(privateKey),
            middleName?.decryptBase64(privateKey),
            verified
        )
    }
}
