/*
 * Converts the SDK's offer types into the core model types field by field, mapping nested parts by
 * calling toModel on each child. Enum values cross over by constant name. Conditions and claims
 * fill their recursive parts after construction.
 */
package one.credify.sdk.core.extension

import one.credify.core.model.ClaimModel
import one.credify.core.model.EvaluationResultModel
import one.credify.core.model.OfferCampaignModel
import one.credify.core.model.OfferConditionModel
import one.credify.core.model.OfferConditionType
import one.credify.core.model.OfferConsumerModel
import one.credify.core.model.OfferModel
import one.credify.core.model.PhoneModel
import one.credify.core.model.ScopeModel
import one.credify.core.model.ValueType
import one.credify.sdk.core.model.EvaluationResult
import one.credify.sdk.core.model.Offer
import one.credify.sdk.core.model.OfferCampaign
import one.credify.sdk.core.model.OfferClaim
import one.credify.sdk.core.model.OfferCondition
import one.credify.sdk.core.model.OfferConsumer
import one.credify.sdk.core.model.OfferScope
import one.credify.sdk.core.model.Phone

fun Offer.toModel() = OfferModel(
    id = this.id,
    offerCode = this.offerCode,
    campaign = this.campaign.toModel(),
    evaluationResult = this.evaluationResult.toModel(),
    conditionList = this.conditionList.map {
        it.toModel()
    }
)

fun OfferCampaign.toModel() = OfferCampaignModel(
    this.id,
    this.consumer.toModel(),
    this.name,
    this.description,
    this.publishedAt,
    this.extraSteps,
    this.levels,
    this.thumbnailUrl
)

fun OfferConsumer.toModel() = OfferConsumerModel(
    this.id,
    this.name,
    this.description,
    this.logoUrl,
    this.appUrl,
    this.category,
    this.scopeNameList
)

fun EvaluationResult.toModel() = EvaluationResultModel(
    this.rank,
    this.usedScopes,
    this.requestedScopes
)

/**
 * The explicit return type is needed because this function calls itself for sub-conditions;
 * valueOf throws IllegalArgumentException if the core enum has no constant with the same name.
 */
fun OfferCondition.toModel(): OfferConditionModel = OfferConditionModel(
    OfferConditionType.valueOf(this.type.name),
    this.claim?.toModel(),
    null,
).apply {
    // Sub-conditions are passed as null to the constructor and set here, mapping the whole tree
    // depth-first; a null list stays null rather than becoming empty.
    this.subConditions = this@toModel.subConditions?.map {
        it.toModel()
    }
}

fun OfferClaim.toModel(): ClaimModel = ClaimModel(
    this.id,
    this.scopeId,
    this.mainClaimId,
    this.name,
    this.displayName,
    this.description,
    ValueType.valueOf(this.valueType.name),
    this.isActive,
    this.minValue,
    this.maxValue,
    this.nested,
    this.value,
    null,
).apply {
    // Scope is assigned after construction, and scope mapping calls this function again for each
    // of its claims, which is why the return type is declared.
    this.scope = this@toModel.scope?.toModel()
}

fun OfferScope.toModel() = ScopeModel(
    this.id,
    this.name,
    this.displayName,
    this.description,
    this.price,
    this.isOneTimeCharge,
    this.unit,
    this.claims.map { it.toModel() },
    this.createdAt,
    this.updatedAt
)

fun Phone.toModel() = PhoneModel(this.phoneNumber, this.countryCode, false)
