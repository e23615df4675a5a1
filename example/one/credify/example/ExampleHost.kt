package one.credify.example

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.OkHttpClient
import one.credify.core.network.restapi.NetworkClient
import one.credify.sdk.CredifySDK
import one.credify.sdk.IntentKey
import one.credify.sdk.R
import one.credify.sdk.core.model.Environment
import one.credify.sdk.core.model.Name
import one.credify.sdk.core.model.UserProfile
import one.credify.sdk.core.request.GetOfferListParam
import one.credify.sdk.scenes.ekyc.model.DocumentType
import one.credify.stubs.keystore.AndroidKeyStoreStandIn
import one.credify.stubs.server.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A pretend host app: one Activity that uses the SDK, and prints what the eKYC capture returns.
 */
class ExampleHostActivity : Activity() {
    /**
     * Runs when run() forwards the eKYC Activity's result. If data is null, both extras print as
     * null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        println("eKYC result: request $requestCode, code $resultCode, status ${data?.getSerializableExtra(IntentKey.KYC_SUCCESS_RESULT)}, " +
                "error ${data?.getSerializableExtra(IntentKey.KYC_ERROR_RESULT)}")
    }
}

/**
 * Runs the example under Robolectric (mvn -Pexample test): the stub backend and the keystore
 * stand-in play the server's and the device's parts, the host calls the SDK, and a pretend user
 * walks the offer screens, each saved as a PNG under target/example-screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunExample {
    private val screens = File("target/example-screens").apply { mkdirs() }

    @Test
    fun run() {
        // Raises the java.util.logging threshold of OkHttp's logger, so only its warnings and
        // errors reach the output.
        Logger.getLogger(OkHttpClient::class.java.name).level = Level.WARNING
        val server = StubServer("example-api-key").start()
        AndroidKeyStoreStandIn.install()
        val host = Robolectric.buildActivity(ExampleHostActivity::class.java).setup().get()

        val sdk = CredifySDK.Builder().withContext(host).withApiKey("example-api-key").withEnvironment(Environment.DEVELOP).build()
        // Assigned after build() and before the first request below, so the SDK's rest URL is the
        // stub server's.
        NetworkClient.restUrl = server.url
        println("SDK built: ${CredifySDK.getInstance() === sdk}")

        val user = UserProfile("user-1", Name("Linh", "Tran", null))
        val offers = sdk.getOfferList(GetOfferListParam(user.id)).blockingFirst()
        println("Offers: ${offers.offers.map { "${it.offerCode} (${it.consumerName}, up to ${it.maxLevelString})" }}, credify id: ${offers.credifyId}")

        sdk.showOffer(host, offers.offers[0], user, server.createUrl, offers.credifyId)
        // nextStartedActivity takes the intent that showOffer issued, and building the Activity
        // from it passes that Activity the intent's extras. visible() attaches its window, so the
        // screens get a size that save can draw.
        val started = shadowOf(host).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val sdkActivity = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<FragmentActivity>, started)
            .setup().visible().get()
        // Looks up ids in the view of the last fragment, taken as the screen on show. requireView
        // throws while that fragment has no view, so the waits below wrap lookups in runCatching.
        fun <T : android.view.View> view(id: Int): T = sdkActivity.supportFragmentManager.fragments.last().requireView().findViewById(id)
        idleUntil { view<ImageView>(R.id.ivOfferImage).drawable != null }
        save(sdkActivity, "1-offer-overview")

        view<Button>(R.id.btnNext).performClick()
        idleUntil { runCatching { view<EditText>(R.id.etPassword) }.isSuccess }
        save(sdkActivity, "2-create-account")
        view<EditText>(R.id.etPassword).setText("Secret#2026")
        view<Button>(R.id.btnCreateAccount).performClick()
        // A missing button counts as not ready, so the wait goes on until the button exists and is
        // enabled.
        idleUntil { runCatching { view<Button>(R.id.btnConnect).isEnabled }.getOrDefault(false) }
        save(sdkActivity, "3-offer-detail")

        val scopes = view<LinearLayout>(R.id.lnContent)
        // Clicks the check box in the last scope row. The wait below then holds until the benefit
        // label shows the stated text.
        scopes.getChildAt(scopes.childCount - 1).findViewById<CheckBox>(R.id.cbScope).performClick()
        idleUntil { view<TextView>(R.id.tvExtraBenefitInfo).text.toString() == "5% off your next order" }
        println("Scope unchecked: ${view<TextView>(R.id.tvExtraBenefitInfo).text}")
        save(sdkActivity, "4-offer-detail-scope-unchecked")

        view<Button>(R.id.btnConnect).performClick()
        idleUntil { runCatching { view<TextView>(R.id.tvMessage1) }.isSuccess }
        idleUntil { view<ImageView>(R.id.ivMainImage).drawable != null }
        println("Redeemed: ${view<TextView>(R.id.tvMessage1).text} ${view<TextView>(R.id.tvMessage2).text}")
        save(sdkActivity, "5-redeem-success")

        // The offer list is read again to get the credify id, and !! stops the run if it is null.
        val credifyId = sdk.getOfferList(GetOfferListParam(user.id)).blockingFirst().credifyId!!
        val authentication = sdk.authenticateWithPassword(credifyId, "Secret#2026").blockingGet()
        println("Authenticated: ${authentication.id}, ${authentication.identities.map { "${it.profile.name?.firstName} ${it.profile.name?.lastName}" }}")

        sdk.startKYCForResult(host, DocumentType.PASSPORT, 7)
        val kycIntent = shadowOf(host).nextStartedActivityForResult
        val kyc = Robolectric.buildActivity(Class.forName(kycIntent.intent.component!!.className) as Class<Activity>, kycIntent.intent).setup().get()
        // The host plays the capture screen's part, answering with a captured document.
        val capture = shadowOf(kyc).nextStartedActivityForResult
        // receiveResult delivers RESULT_OK and the INFO_RESULT JSON to the eKYC Activity's
        // onActivityResult, as if the capture screen had returned.
        shadowOf(kyc).receiveResult(capture.intent, Activity.RESULT_OK, Intent().putExtra("INFO_RESULT",
            """{"dataSign":"c2lnbmF0dXJl","dataBase64":"ZG9jdW1lbnQ=","statusCode":200,"challengeCode":"11111","logID":"log-1"}"""))
        idleUntil { kyc.isFinishing }
        // Copies the eKYC Activity's result code and intent back to the host, which triggers
        // ExampleHostActivity.onActivityResult.
        shadowOf(host).receiveResult(kycIntent.intent, shadowOf(kyc).resultCode, shadowOf(kyc).resultIntent)

        println("Screens saved in ${screens.absolutePath}")
        server.shutdown()
    }

    private fun save(activity: Activity, name: String) {
        val view = activity.window.decorView
        // Draws the decor view at its current size. createBitmap throws if width or height is 0,
        // so the view must already be laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Runs pending main-thread work, then polls every 10 ms. Each sleep lets background threads
     * progress, and each idle runs what they posted. After 10 seconds, check throws
     * IllegalStateException with "timed out". A condition that is already true after the first
     * idle returns without sleeping.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        shadowOf(Looper.getMainLooper()).idle()
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
