package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Response carrying a list of offers.
 */
class OfferListResponse(
    @Json(name = "data") val data: OfferListResponseData? = null
) : CommonResponse()
