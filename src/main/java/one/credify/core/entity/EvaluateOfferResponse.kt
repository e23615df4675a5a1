package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Response of an offer evaluation; data is always present.
 */
class EvaluateOfferResponse(
    @Json(name = "data") val data: EvaluateOfferResponseData
) : CommonResponse()
