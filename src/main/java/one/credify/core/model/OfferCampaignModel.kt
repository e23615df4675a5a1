/*
 * Serializable holder for one offer campaign, including its consumer and the level names offers
 * index into.
 */
package one.credify.core.model

import java.io.Serializable

class OfferCampaignModel(
    val id: String,
    val consumer: OfferConsumerModel,
    val name: String,
    val description: String?,
    val publishedAt: String,
    val extraSteps: Boolean,
    val levels: List<String>,
    val thumbnailUrl: String
) : Serializable
