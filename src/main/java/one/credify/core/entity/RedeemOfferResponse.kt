package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Response of an offer redemption; data is never null (an empty one by default).
 */
class RedeemOfferResponse(
    @Json(name = "data") val data: RedeemOfferResponseData = RedeemOfferResponseData()
) : CommonResponse()
