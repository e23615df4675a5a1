package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Response carrying an account (entity) with its identities.
 */
class EntityResponse(
    @Json(name = "data") val data: EntityResponseData? = null
) : CommonResponse()
