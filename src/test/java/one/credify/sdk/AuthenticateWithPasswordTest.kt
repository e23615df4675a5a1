/*
 * Checks password authentication against a stub server that is started again for each test, with
 * one account created in setUp whose id both tests use. The first test asserts the same profile
 * through two entry points: the blocking Single for a phone number and the callback form for a
 * credify id. The second test asserts that a wrong password ends in a 401 CredifyError. It also
 * checks that the access-token refresh count stays within the interceptor's limit and then grows
 * again after a success.
 */
package one.credify.sdk

import one.credify.core.network.restapi.CredifyErrorInterceptor
import one.credify.sdk.core.CredifyError
import one.credify.sdk.core.callback.AuthenticateWithPasswordCallback
import one.credify.sdk.core.model.Authentication
import one.credify.sdk.core.model.Phone
import one.credify.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * Authenticating with a password, by phone and by credify id.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticateWithPasswordTest {
    /**
     * setUp assigns all three fields again before each test, so no server, SDK or account carries
     * over from one test to the next.
     */
    private lateinit var server: StubServer
    private lateinit var sdk: CredifySDK
    private lateinit var id: String

    @Before
    fun setUp() {
        server = TestHost.startServer()
        sdk = TestHost.buildSdk(server)
        // The id that createAccount returns is the credify id, which the tests compare with the
        // authenticated account's id and use as the login for the id-based overloads.
        id = TestHost.createAccount(server)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun byPhoneAndByCredifyId_givesTheAccountWithItsIdentitiesDecrypted() {
        // blockingGet makes the Single form synchronous. The phone number and its country code go
        // in separately, and the profile assertions below expect the values of the account that
        // setUp created.
        val byPhone = sdk.authenticateWithPassword(Phone("912345678", "+84"), TestHost.PASSWORD).blockingGet()
        assertEquals(id, byPhone.id)
        assertTrue(byPhone.accessToken.isNotEmpty())
        val profile = byPhone.identities.single().profile
        assertEquals("Linh", profile.name!!.firstName)
        assertEquals(listOf("linh.tran@example.com"), profile.emails)
        assertEquals("912345678", profile.phones.single().phoneNumber)

        var byId: Authentication? = null
        // The callback form returns before the answer arrives, so the test polls idleUntil until
        // onSuccess has set byId. onError is left empty, so a failure leaves byId null.
        sdk.authenticateWithPassword(id, TestHost.PASSWORD, object : AuthenticateWithPasswordCallback {
            override fun onSuccess(model: Authentication) { byId = model }
            override fun onError(throwable: CredifyError) {}
        })
        TestHost.idleUntil { byId != null }
        assertEquals("Tran", byId!!.identities.single().profile.name!!.lastName)
    }

    @Test
    fun aWrongPasswordEndsInAnError() {
        var error: CredifyError? = null
        sdk.authenticateWithPassword(id, "Wrong#2026", object : AuthenticateWithPasswordCallback {
            override fun onSuccess(model: Authentication) {}
            override fun onError(throwable: CredifyError) { error = throwable }
        })
        TestHost.idleUntil { error != null }
        // The cause is the Retrofit HttpException, whose code shows that the server answered 401.
        // errorDetail is the parsed error body, and its success flag must be false.
        assertEquals(401, (error!!.throwable as HttpException).code())
        assertFalse(error!!.errorDetail!!.success)
        // The interceptor's token refresh after a 401 is retried a bounded number of times.
        val refreshes = server.requests.count { it == "GET /v1/entity/access-token" }
        assertTrue(refreshes in 1..CredifyErrorInterceptor.AUTH_ERROR_LIMIT)

        // A success ends the run of 401s, so a later 401 is refreshed again.
        sdk.authenticateWithPassword(id, TestHost.PASSWORD).blockingGet()
        // ignoreElement and onErrorComplete turn the expected 401 into a completion, so
        // blockingAwait does not throw on the wrong password.
        sdk.authenticateWithPassword(id, "Wrong#2026").ignoreElement().onErrorComplete().blockingAwait()
        // The count must be strictly greater, so at least one more refresh happened after the
        // success broke the run of 401s.
        assertTrue(server.requests.count { it == "GET /v1/entity/access-token" } > refreshes)
    }
}
