package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * The data of a RedeemOfferResponse: where to go for an extra step, if any, and the approval.
 * The defaults give an empty approval.
 */
data class RedeemOfferResponseData(
    @Json(name = "redirect_url") val redirectUrl: String? = null,
    @Json(name = "approval") val approval: ApprovalEntity = ApprovalEntity("", "", "", "", 0, "")
)
