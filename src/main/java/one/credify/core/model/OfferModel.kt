/*
 * Wraps one offer with its campaign and evaluation result and exposes getters that reach into
 * them. Level lookups turn 1-based ranks and positions into the campaign's level list, and the
 * scope list is gathered once from the condition tree.
 */
package one.credify.core.model

import java.io.Serializable

class OfferModel(
    val id: String,
    val offerCode: String,
    val campaign: OfferCampaignModel,
    val evaluationResult: EvaluationResultModel,
    val conditionList: List<OfferConditionModel>
) : Serializable {
    fun getScopeNameList(): List<String> {
        return evaluationResult.usedScopes
    }

    fun getConsumerName(): String {
        return campaign.consumer.name
    }

    fun getConsumerId(): String {
        return campaign.consumer.id
    }

    fun getConsumerWebsiteUrl(): String {
        return campaign.consumer.appUrl
    }

    fun getMaxLevelString(): String? {
        return getLevelString(evaluationResult.rank)
    }

    fun getThumbnailUrl(): String {
        return campaign.thumbnailUrl
    }

    fun getLevelList(): List<String> {
        return campaign.levels
    }

    fun getHasExtraStep(): Boolean {
        return campaign.extraSteps
    }

    /**
     * Level is 1-based: with levels [A, B], 1 gives A, while 0 or 3 fall outside the list and give
     * null.
     */
    fun getLevelString(level: Int): String? {
        val index = level - 1
        val levelList = getLevelList()
        return if (index < 0 || index >= levelList.size) {
            null
        } else levelList[index]
    }

    /**
     * Returns 0 for a scope that was not requested, since indexOf yields -1.
     */
    fun getScopeLevel(scopeName: String): Int {
        return evaluationResult.requestedScopes.indexOf(scopeName) + 1
    }

    /**
     * Built on first access and reused afterwards, so the condition tree is walked at most once.
     */
    val scopeList: List<ScopeModel> by lazy {
        conditionList.map {
            getScopeListFromCondition(it)
        }.flatten().toList()
    }

    private fun getScopeListFromCondition(
        condition: OfferConditionModel
    ): List<ScopeModel> {
        val claim = condition.claim
        val subConditions = condition.subConditions ?: listOf()
        if (claim == null && subConditions.isEmpty()) {
            return listOf()
        }
        // A condition with a claim contributes only that claim's scope, and its sub-conditions are
        // not visited.
        if (claim != null) {
            val scope = claim.scope
            return if (scope != null) {
                listOf(scope)
            } else listOf()
        }
        // Collect scopes recursively from nested conditions
        val scopeList = mutableListOf<ScopeModel>()
        for (item in subConditions) {
            scopeList.addAll(getScopeListFromCondition(item))
        }
        return scopeList
    }
}
