package one.credify.core.entity

import com.squareup.moshi.Json
import one.credify.crypto.Encryption

/**
 * An account (entity) with its id and its identities, as the server sends them encrypted.
 */
data class Entity(
    @Json(name = "id") val id: String,
    @Json(name = "identities") val identities: List<NewIdentityEntity>
) {
    /**
     * Returns a copy with every identity's profile decrypted by the key.
     */
    fun decrypt(privateKey: Encryption): Entity {
        // The id is copied as is. Identities keep their order, and an empty list stays empty.
        return Entity(id, identities.map { it.decrypt(privateKey) })
    }
}
