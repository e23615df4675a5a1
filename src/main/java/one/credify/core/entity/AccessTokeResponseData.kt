package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * The data of an AccessTokeResponse: the access token.
 */
data class AccessTokeResponseData(
    @Json(name = "access_token") val accessToken: String
)
