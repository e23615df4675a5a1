package one.credify.core.entity

import com.squareup.moshi.Json
import one.credify.core.model.IdentityCategory
import one.credify.core.model.IdentitySource
import one.credify.core.model.SecuringStatusType
import one.credify.crypto.Encryption

/**
 * One identity of an account: where it comes from, how far it is secured, and its profile
 * (encrypted as the server sends it).
 */
data class NewIdentityEntity(
    @Json(name = "id") val id: String,
    @Json(name = "category") val category: IdentityCategory,
    @Json(name = "source") val source: IdentitySource,
    @Json(name = "connection_ref") val connectionRef: String?,
    @Json(name = "securing_status") val securingStatus: SecuringStatusType,
    @Json(name = "profile") val profile: ProfileEntity,
    @Json(name = "hash") val hash: String = ""
) {
    /**
     * Returns a copy whose profile is decrypted with the key; the other fields are not encrypted.
     */
    fun decrypt(privateKey: Encryption): NewIdentityEntity {
        // copy keeps id, hash and both statuses; an exception from profile.decrypt propagates and
        // this instance stays as it was.
        return copy(profile = profile.decrypt(privateKey))
    }
}
