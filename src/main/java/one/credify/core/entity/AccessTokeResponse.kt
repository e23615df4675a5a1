package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Response of a login or token refresh, carrying the access token.
 */
class AccessTokeResponse(
    @Json(name = "data") val data: AccessTokeResponseData? = null
) : CommonResponse()
