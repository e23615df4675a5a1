package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Response carrying one page of connected applications.
 */
class OIDCListResponse(
    @Json(name = "data") val data: OIDCListResponseData? = null
) : CommonResponse()
