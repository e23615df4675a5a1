package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Response carrying the status of a recovery check.
 */
class OnfidoStatusResponse(
    @Json(name = "data") val data: OnfidoStatusResponseData? = null
) : CommonResponse()
