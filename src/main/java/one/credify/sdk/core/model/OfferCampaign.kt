package one.credify.sdk.core.model

import java.io.Serializable

/**
 * The campaign an offer belongs to: its consumer, texts, level names (1-based by rank) and image.
 */
class OfferCampaign(
    val id: String,
    val consumer: OfferConsumer,
    val name: String,
    val description: String?,
    val publishedAt: String,
    val extraSteps: Boolean,
    val levels: List<String>,
    val thumbnailUrl: String
) : Serializable
