/*
 * Identity-document record whose string fields may hold encrypted text, plus a verified flag,
 * mapped to the JSON keys shown.
 */
package one.credify.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import one.credify.core.extensions.decryptBase64
import one.credify.crypto.Encryption

@JsonClass(generateAdapter = true)
class GIIDEntity(
    @Json(name = "value") var value: String?,
    @Json(name = "country") var country: String?,
    @Json(name = "issue_date") var issueDate: String?,
    @Json(name = "expiration_date") var expirationDate: String?,
    @Json(name = "giid_type") var giidType: String?,
    @Json(name = "verified") var verified: Boolean = false
) {
    /**
     * Returns a new instance with each non-null string field passed through decryptBase64 with the
     * given key. Null fields stay null, verified is copied unchanged, and this instance is not
     * modified.
     */
    fun decrypt(privateKey: Encryption): GIIDEntity{
        return GIIDEntity(
            value = value?.decryptBase64(privateKey),
            country = country?.decryptBase64(privateKey),
            issueDate = issueDate?.decryptBase64(privateKey),
            expirationDate = expirationDate?.decryptBase64(privateKey),
            giidType = giidType?.decryptBase64(privateKey),
            verified = verified
        )
    }
}
