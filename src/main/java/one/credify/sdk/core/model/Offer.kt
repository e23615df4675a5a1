package one.credify.sdk.core.model

import java.io.Serializable

/**
 * An offer of a consumer's campaign for the current user, with the user's evaluation result and
 * the condition tree that names the scopes it asks for. Serializable so it travels whole in
 * Bundles and Intents.
 */
class Offer(
    val id: String,
    val offerCode: String,
    val campaign: OfferCampaign,
    val evaluationResult: EvaluationResult,
    val conditionList: List<OfferCondition>,
    val providerId: String
) : Serializable {
    /**
     * Only the scopes that count towards the reached level, not every requested scope.
     */
    val scopeNameList: List<String>
        get() = evaluationResult.usedScopes

    val consumerName: String
        get() = campaign.consumer.name

    val consumerWebsiteUrl: String
        get() = campaign.consumer.appUrl

    /**
     * Scopes the consumer always requires; these are shared but cannot be unchecked.
     */
    val consumerRequireScopeList: List<String>
        get() = campaign.consumer.scopeNameList

    /**
     * The reached rank's level name, or null when rank lies outside 1..levels.size.
     */
    val maxLevelString: String?
        get() = getLevelString(evaluationResult.rank)

    val thumbnailUrl: String
        get() = campaign.thumbnailUrl

    val hasExtraStep: Boolean
        get() = campaign.extraSteps

    /**
     * Levels are 1-based: level 1 maps to levels[0]. Zero, negative or past-the-end levels give
     * null rather than throwing.
     */
    fun getLevelString(level: Int): String? {
        val index = level - 1
        val levelList = campaign.levels
        return if (index < 0 || index >= levelList.size) {
            null
        } else levelList[index]
    }

    /**
     * Returns the 1-based position in requestedScopes, so a scope not requested gives 0.
     */
    fun getScopeLevel(name: String): Int {
        // e.g. requestedScopes [phone, email]: email gives 2, phone gives 1, an unknown name gives
        // 0.
        return evaluationResult.requestedScopes.indexOf(name) + 1
    }

    /**
     * A scope the consumer requires is always shared, so only the other scopes can be toggled.
     */
    fun isScopeCheckable(name: String): Boolean {
        return !consumerRequireScopeList.contains(name)
    }

    /**
     * Built once on first access from the condition tree, in condition order, and never rebuilt.
     */
    val scopeList: List<OfferScope> by lazy {
        // Duplicates are kept: a scope named by two conditions appears twice in the list.
        conditionList.map {
            getScopeListFromCondition(it)
        }.flatten().toList()
    }

    private fun getScopeListFromCondition(
        condition: OfferCondition
    ): List<OfferScope> {
        val claim = condition.claim
        val subConditions = condition.subConditions ?: listOf()
        if (claim == null && subConditions.isEmpty()) {
            return listOf()
        }
        // A claim takes precedence over subConditions, so nested conditions beside a claim are
        // ignored.
        if (claim != null) {
            // A claim without a scope adds nothing, even when the condition also has
            // subConditions.
            return claim.scope?.let { listOf(it) } ?: listOf()
        }
        // Collect scopes recursively from nested conditions
        val scopeList = mutableListOf<OfferScope>()
        // Depth-first: scopes of earlier sub-conditions come first, and each nesting level adds
        // one recursive call.
        for (item in subConditions) {
            scopeList.addAll(getScopeListFromCondition(item))
        }
        return scopeList
    }
}
