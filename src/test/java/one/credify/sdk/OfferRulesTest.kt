/*
 * Checks Offer and the password extension as plain JVM code, with no Robolectric runner. The
 * helper builders make scopes, condition trees and an offer whose campaign has two level strings.
 * The offer's evaluation result names three scopes, of which finscore and custom are listed as the
 * level scopes. The tests read level strings, scope levels, checkability, the scope list built
 * from the condition tree, and password validity.
 */
package one.credify.sdk

import one.credify.sdk.core.extension.isValidPassword
import one.credify.sdk.core.model.ConditionType
import one.credify.sdk.core.model.EvaluationResult
import one.credify.sdk.core.model.Offer
import one.credify.sdk.core.model.OfferCampaign
import one.credify.sdk.core.model.OfferClaim
import one.credify.sdk.core.model.OfferCondition
import one.credify.sdk.core.model.OfferConsumer
import one.credify.sdk.core.model.OfferScope
import one.credify.sdk.core.model.ValueType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules the offer screens rest on: level strings, scope levels and checkability, the scopes of
 * the condition tree, and the password rule of account creation.
 */
class OfferRulesTest {

    /**
     * Only the name varies between scopes. The id is "id-" plus the name, and the claim built in
     * condition refers to that id.
     */
    private fun scope(name: String) = OfferScope("id-$name", name, name, null, 0.0, false, "", listOf(), null, null)

    /**
     * A null scope gives a condition with no claim. A condition with no sub-conditions stores null
     * rather than an empty list.
     */
    private fun condition(scope: OfferScope?, vararg sub: OfferCondition) = OfferCondition(ConditionType.UNKNOWN,
        scope?.let { OfferClaim("c", it.id, "c", "claim", "Claim", null, ValueType.STRING, true, null, null, null, scope = it) }
    ).apply { subConditions = sub.toList().ifEmpty { null } }

    /**
     * The consumer requires openid and phone. The evaluation result names phone, finscore and
     * custom, with finscore and custom in the second list; that order gives the levels checked
     * below.
     */
    private fun offer(conditions: List<OfferCondition>) = Offer(
        "offer-1", "CODE",
        OfferCampaign("campaign", OfferConsumer("consumer", "Shop", null, null, "https://shop.example.com", null, listOf("openid", "phone")),
            "Campaign", null, "2026-01-01T00:00:00Z", false, listOf("Level one", "Level two"), "https://img.example.com"),
        EvaluationResult(2, listOf("phone", "finscore", "custom"), listOf("finscore", "custom")),
        conditions, "provider-1"
    )

    @Test
    fun levelsAreOneBased_andOutOfRangeGivesNoString() {
        val offer = offer(listOf())
        assertEquals("Level one", offer.getLevelString(1))
        assertEquals("Level two", offer.maxLevelString)
        // Levels count from 1, so 0 and 3 fall outside the two strings and give null.
        assertNull(offer.getLevelString(0))
        assertNull(offer.getLevelString(3))
        assertEquals(1, offer.getScopeLevel("finscore"))
        assertEquals(2, offer.getScopeLevel("custom"))
        // phone is not in the level list, so its level is 0.
        assertEquals(0, offer.getScopeLevel("phone"))
    }

    @Test
    fun theConsumersRequiredScopesCannotBeUnchecked() {
        val offer = offer(listOf())
        // phone is among the consumer's required scopes, so it is not checkable; finscore is not
        // required, so it is.
        assertFalse(offer.isScopeCheckable("phone"))
        assertTrue(offer.isScopeCheckable("finscore"))
    }

    @Test
    fun scopesComeFromTheConditionTree_aClaimBeforeItsSubConditions() {
        // The expected result is finscore then custom. finscore's claim is taken and the scope
        // under it named ignored is not. The claimless middle condition yields custom from its
        // sub-condition, and the empty conditions add nothing.
        val offer = offer(listOf(
            condition(scope("finscore"), condition(scope("ignored"))),
            condition(null, condition(scope("custom")), condition(null)),
            condition(null)
        ))
        assertEquals(listOf("finscore", "custom"), offer.scopeList.map { it.name })
        // The two scopes are built alike except for their names, so here isCustom can only come
        // from the name.
        assertFalse(offer.scopeList[0].isCustom)
        assertTrue(offer.scopeList[1].isCustom)
    }

    @Test
    fun aPasswordNeedsEightCharactersWithUpperLowerDigitAndSpecial() {
        assertTrue("Passw0rd!".isValidPassword())
        // Each failing case below breaks one rule in turn: no upper case letter, no lower case
        // letter, no digit, no special character, and only six characters.
        assertFalse("password1!".isValidPassword())
        assertFalse("PASSWORD1!".isValidPassword())
        assertFalse("Password!!".isValidPassword())
        assertFalse("Password12".isValidPassword())
        assertFalse("Pa0rd!".isValidPassword())
    }
}
