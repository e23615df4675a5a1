package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * The data of an EntityResponse: the account.
 */
data class EntityResponseData(
    @Json(name = "entity") val entity: Entity
)
