package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Response of connecting a partner.
 */
class ConnectPartnerResponse(
    @Json(name = "data") val data: ConnectPartnerResponseData? = null
) : CommonResponse()
