package one.credify.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An offer as the server sends it: its campaign, code, the user's evaluation result and the
 * condition tree. Read and written by OfferEntityJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class OfferEntity(
    @Json(name = "id") val id: String,
    @Json(name = "campaign") val campaign: OfferCampaignEntity,
    @Json(name = "code") val code: String,
    @Json(name = "evaluation_result") val evaluationResult: EvaluationResultEntity,
    @Json(name = "conditions") val conditionList: List<OfferConditionEntity>,
    @Json(name = "provider_id") val providerId: String
)
