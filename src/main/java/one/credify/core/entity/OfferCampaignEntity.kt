package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * The campaign an offer belongs to: its consumer, texts, level names (1-based by rank) and image.
 */
data class OfferCampaignEntity(
    @Json(name = "id") val id: String,
    @Json(name = "consumer") val consumer: OfferConsumerEntity,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String?,
    @Json(name = "published_at") val publishedAt: String,
    @Json(name = "extra_steps") val extraSteps: Boolean,
    @Json(name = "levels") val levels: List<String>,
    @Json(name = "thumbnail_url") val thumbnailUrl: String
)
