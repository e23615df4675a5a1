package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * The data of an OfferListResponse: the offers and the user's id when the user has an account.
 */
data class OfferListResponseData(
    @Json(name = "offers") val offers: List<OfferEntity>,
    @Json(name = "credify_id") val credifyId: String?
)
