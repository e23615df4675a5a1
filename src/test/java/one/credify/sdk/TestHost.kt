package one.credify.sdk

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import one.credify.core.network.restapi.NetworkClient
import one.credify.sdk.core.model.Environment
import one.credify.sdk.core.model.Name
import one.credify.sdk.core.model.UserProfile
import one.credify.stubs.keystore.AndroidKeyStoreStandIn
import one.credify.stubs.server.StubServer
import org.robolectric.Shadows.shadowOf

/**
 * The host's part in the tests: the stub backend, the keystore stand-in, and an SDK built against them.
 */
object TestHost {
    const val API_KEY = "test-api-key"
    const val PASSWORD = "Secret#2026"

    /** Provider users of stubs/server/seed.json. */
    val USER_1 = UserProfile("user-1", Name("Linh", "Tran", null))
    val USER_2 = UserProfile("user-2", Name("Minh", "Le", null))

    fun startServer(): StubServer = StubServer(API_KEY).start()

    /** Builds the SDK as a host app does, then points it at the stub server. */
    fun buildSdk(server: StubServer, apiKey: String = API_KEY): CredifySDK {
        AndroidKeyStoreStandIn.install()
        val sdk = CredifySDK.Builder()
            .withContext(RuntimeEnvironment.getApplication())
            .withApiKey(apiKey)
            .withEnvironment(Environment.DEVELOP)
            .build()
        // Set after build(), so no URL the build picks for DEVELOP can replace the stub server's.
        NetworkClient.restUrl = server.url
        return sdk
    }

    /** Makes an account the way the SDK makes one: keys made here, sent to the provider's URL. */
    fun createAccount(server: StubServer, user: UserProfile = USER_1, password: String = PASSWORD): String =
        SharedObject.instance.api.accountUseCase
            .createAccountWithKeys(server.createUrl, user, password)
            .blockingFirst().entityId

    /** Runs the main looper until the condition holds (background work posts to it). */
    fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        // Idles once before the first check, so work already posted counts, then polls every 10 ms
        // and fails with "timed out" after timeoutMs (10 s by default).
        shadowOf(Looper.getMainLooper()).idle()
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // The sleep gives background threads time to post before the next idle.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
