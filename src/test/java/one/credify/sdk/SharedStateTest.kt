/*
 * Drives the SDK built by TestHost against a running stub server and asserts three behaviours of
 * its shared code. A credify id cached in SharedObject from one offer-list answer outlives a later
 * answer without one, and it goes into the offer screen's intent instead of the caller's argument
 * until clearCache. CredifyError built from a bare throwable has no error detail. A capture-result
 * JSON string gets snake_case keys, which its string helpers then read.
 */
package one.credify.sdk

import one.credify.sdk.core.CredifyError
import one.credify.sdk.core.extension.getSafeString
import one.credify.sdk.core.extension.getStringListFromObject
import one.credify.sdk.core.extension.vnptJsonStringToJSONObject
import one.credify.sdk.core.request.GetOfferListParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The rules the SDK rests on: the cached credify id, the error mapping, and the parsing of a capture result.
 */
@RunWith(RobolectricTestRunner::class)
class SharedStateTest {

    @Test
    fun aCachedIdSurvivesAnswersWithoutOne_winsOverShowOffersArgument_andClearCacheDropsIt() {
        val server = TestHost.startServer()
        val sdk = TestHost.buildSdk(server)
        val id = TestHost.createAccount(server)
        sdk.getOfferList(GetOfferListParam("user-1")).blockingFirst()
        // user-2 has no account, so this answer carries no id, yet the cache still holds user-1's.
        val other = sdk.getOfferList(GetOfferListParam("user-2")).blockingFirst()
        assertNull(other.credifyId)
        assertEquals(id, SharedObject.instance.credifyId)

        val app = RuntimeEnvironment.getApplication()
        // The caller passes "argument-id", but the started activity gets the cached id.
        sdk.showOffer(app, other.offers[0], TestHost.USER_2, server.createUrl, "argument-id")
        assertEquals(id, shadowOf(app).nextStartedActivity.getStringExtra(Constant.CREDIFY_ID_INTENT))

        sdk.clearCache()
        // With the cache empty, the argument is used and is cached in its turn.
        sdk.showOffer(app, other.offers[0], TestHost.USER_2, server.createUrl, "argument-id")
        assertEquals("argument-id", shadowOf(app).nextStartedActivity.getStringExtra(Constant.CREDIFY_ID_INTENT))
        assertEquals("argument-id", SharedObject.instance.credifyId)
        server.shutdown()
    }

    @Test
    fun anErrorWithoutAServerBodyKeepsOnlyTheThrowable() {
        val cause = IllegalStateException("no network")
        val error = CredifyError.from(cause)
        assertNull(error.errorDetail)
        assertSame(cause, error.throwable)
    }

    @Test
    fun aCaptureResultGetsSnakeCaseKeys_andItsHelpersSkipWhatIsMissing() {
        val json = """{"dataSign":"s","statusCode":200,"logID":"l","object":{"name":"LINH","id":7}}""".vnptJsonStringToJSONObject()
        assertEquals("s", json.getSafeString("data_sign"))
        assertEquals("200", json.getSafeString("status_code"))
        assertEquals("l", json.getSafeString("log_id"))
        assertNull(json.getSafeString("dataSign"))
        // The absent key is skipped rather than giving null, and the number 7 comes back as "7".
        assertEquals(listOf("LINH", "7"), json.getStringListFromObject("object", listOf("name", "missing", "id")))
        // Blank input gives an empty object instead of throwing.
        assertEquals(0, "  ".vnptJsonStringToJSONObject().length())
    }
}
