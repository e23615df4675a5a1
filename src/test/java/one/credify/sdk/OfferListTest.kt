/*
 * Fetches offers from a stub server through getOfferList, both as a blocking Observable and with
 * an OfferListCallback, and checks the credify id that comes with the offers. The first test shows
 * that the id is absent until an account exists. It then shows that showOffer puts that id into
 * the intent it starts. The second test finds the user by phone number, then rebuilds the SDK with
 * a wrong key and reads the server's error body from the CredifyError.
 */
package one.credify.sdk

import one.credify.sdk.core.CredifyError
import one.credify.sdk.core.callback.OfferListCallback
import one.credify.sdk.core.model.OfferList
import one.credify.sdk.core.request.GetOfferListParam
import one.credify.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Fetching offers, as an Observable and with a callback; the user's id is cached for showOffer.
 */
@RunWith(RobolectricTestRunner::class)
class OfferListTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestHost.startServer()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun observableGivesTheOffersAndTheUsersId_whichALaterShowOfferUses() {
        val sdk = TestHost.buildSdk(server)
        // Clearing the cache first means that no credify id from an earlier test is held before
        // the first fetch.
        sdk.clearCache()
        val before = sdk.getOfferList(GetOfferListParam("user-1")).blockingFirst()
        assertEquals(listOf("SPRING-SALE", "CARD-SIGNUP"), before.offers.map { it.offerCode })
        // No account exists yet, so the list carries no credify id.
        assertNull(before.credifyId)

        val id = TestHost.createAccount(server)
        val list = sdk.getOfferList(GetOfferListParam("user-1")).blockingFirst()
        assertEquals(id, list.credifyId)
        // Once createAccount has run, the same local id gets the new account's id, and the offers
        // carry their consumer's name.
        assertEquals("Acme Shop", list.offers[0].consumerName)

        val app = RuntimeEnvironment.getApplication()
        // showOffer is given the application context, so the started activity is read from the
        // application's shadow rather than from an activity's shadow.
        sdk.showOffer(app, list.offers[0], TestHost.USER_1, server.createUrl, null)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(id, started.getStringExtra(Constant.CREDIFY_ID_INTENT))
    }

    @Test
    fun callbackGivesTheOffersOfTheUserFoundByPhone_andTheServersErrorBody() {
        val sdk = TestHost.buildSdk(server)
        val id = TestHost.createAccount(server, TestHost.USER_2)
        var result: OfferList? = null
        // The local id "unknown" matches no user, so the id returned must come from the phone
        // number and country code of USER_2's account.
        sdk.getOfferList(GetOfferListParam("unknown", phoneNumber = "987654321", countryCode = "+84"), callback { result = it })
        TestHost.idleUntil { result != null }
        assertEquals(id, result!!.credifyId)

        // Building again replaces the instance that getInstance returns, so the call below goes
        // out with the wrong key.
        TestHost.buildSdk(server, apiKey = "wrong-key")
        var error: CredifyError? = null
        CredifySDK.getInstance().getOfferList(GetOfferListParam("user-1"), callback(onError = { error = it }))
        TestHost.idleUntil { error != null }
        assertEquals("INVALID_API_KEY", error!!.errorDetail!!.code)
        // The error body has both a code and a list of errors, and the first entry's message is
        // checked.
        assertEquals("The API key is not valid", error!!.errorDetail!!.errorList[0].message)
    }

    /**
     * Both handlers default to doing nothing, so each test passes only the one it waits for.
     */
    private fun callback(onError: (CredifyError) -> Unit = {}, onSuccess: (OfferList) -> Unit = {}) = object : OfferListCallback {
        override fun onSuccess(model: OfferList) = onSuccess(model)
        override fun onError(throwable: CredifyError) = onError(throwable)
    }
}
