package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Response of starting a KYC check.
 */
class KYCStartResponse(
    @Json(name = "data") val data: KYCStartResponseData? = null
) : CommonResponse()
