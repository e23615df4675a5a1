package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Response of registering a recovery check with the identity provider.
 */
class RegisterOnfidoResponse(
    @Json(name = "data") val data: RegisterOnfidoResponseData? = null
) : CommonResponse()
