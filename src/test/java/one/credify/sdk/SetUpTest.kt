package one.credify.sdk

import one.credify.sdk.core.request.GetOfferListParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Setting up the SDK. Runs in a JVM of its own (surefire reuseForks=false), so nothing has
 * built the SDK before the first line.
 */
@RunWith(RobolectricTestRunner::class)
class SetUpTest {

    /**
     * Only holds before anything has built the SDK, so this check has to stay first.
     */
    @Test
    fun buildsAfterRefusingEarlyUseAndAnEmptyKey_andSendsTheKey() {
        assertThrows(IllegalAccessException::class.java) { CredifySDK.getInstance() }

        val server = TestHost.startServer()
        // An empty key is refused, and the next check proves the failed build left no instance
        // behind.
        assertThrows(IllegalArgumentException::class.java) { TestHost.buildSdk(server, apiKey = "") }
        assertThrows(IllegalAccessException::class.java) { CredifySDK.getInstance() }

        val sdk = TestHost.buildSdk(server)
        assertSame(sdk, CredifySDK.getInstance())

        // The stub server refuses any request without the key (403), so an answer proves it was sent.
        assertEquals(2, sdk.getOfferList(GetOfferListParam("user-1")).blockingFirst().offers.size)
        server.shutdown()
    }
}
