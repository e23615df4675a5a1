package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * The data of a RegisterOnfidoResponse: the token that starts the capture.
 */
data class RegisterOnfidoResponseData(
    @Json(name = "sdk_token") val sdkToken: String
)
