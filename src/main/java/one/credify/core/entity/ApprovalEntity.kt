package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * The record of a redeemed offer: who approved it for which consumer, when, and at which level.
 */
data class ApprovalEntity(
    @Json(name = "id") val id: String,
    @Json(name = "client_id") val clientId: String,
    @Json(name = "entity_id") val entityId: String,
    @Json(name = "applied_at") val appliedAt: String,
    @Json(name = "offer_level") val offerLevel: Int,
    @Json(name = "offer_id") val offerId: String
)
