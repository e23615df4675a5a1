/*
 * Drives the eKYC path end to end under Robolectric. A host activity calls startKYCForResult, and
 * the test builds VNPTKYCActivity from the intent that call started. The test then answers the
 * capture screen's request with a chosen result code and result intent, and waits until the KYC
 * activity is finishing. After that it hands the KYC activity's result code and intent back to the
 * host. The assertions read what the host's onActivityResult recorded: a KYCStatus on success, or
 * a CredifyError both for a cancelled capture and for an upload the server refuses.
 */
package one.credify.sdk

import android.app.Activity
import android.content.Intent
import com.vnptit.idg.sdk.activity.VnptIdentityActivity
import one.credify.sdk.core.CredifyError
import one.credify.sdk.core.model.KYCStatus
import one.credify.sdk.scenes.ekyc.model.DocumentType
import one.credify.sdk.scenes.ekyc.vnpt.VNPTKYCActivity
import one.credify.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The eKYC capture, from startKYCForResult to the host's onActivityResult. The test plays the
 * capture screen's part with the result it makes.
 */
@RunWith(RobolectricTestRunner::class)
class KYCTest {

    /** A host app's activity that keeps the result it is given. */
    class HostActivity : Activity() {
        /**
         * This stays null until onActivityResult runs. capture reads it with !!, so a result that
         * never reached the host fails the test there.
         */
        var result: Triple<Int, Int, Intent?>? = null

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            result = Triple(requestCode, resultCode, data)
        }
    }

    private lateinit var server: StubServer
    private lateinit var sdk: CredifySDK

    @Before
    fun setUp() {
        server = TestHost.startServer()
        sdk = TestHost.buildSdk(server)
        // The upload goes with the user's access token.
        sdk.authenticateWithPassword(TestHost.createAccount(server), TestHost.PASSWORD).blockingGet()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /** Starts the capture from the host, answers the capture screen, and hands the outcome back to the host. */
    private fun capture(resultCode: Int, result: Intent?): Triple<Int, Int, Intent?> {
        // setup moves the host through create, start and resume, so that it can start the KYC
        // activity for a result.
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        sdk.startKYCForResult(host, DocumentType.NATIONAL_IDENTITY_CARD, 42)
        // Robolectric records the started intent instead of launching anything. Reading
        // nextStartedActivityForResult also takes the intent off the queue.
        val started = shadowOf(host).nextStartedActivityForResult
        val kyc = Robolectric.buildActivity(VNPTKYCActivity::class.java, started.intent).setup().get()

        val captureScreen = shadowOf(kyc).nextStartedActivityForResult
        assertEquals(VnptIdentityActivity::class.java.name, captureScreen.intent.component!!.className)
        // The capture screen receives the document type as an int extra, and the test expects 2
        // for NATIONAL_IDENTITY_CARD.
        assertEquals(2, captureScreen.intent.getIntExtra("DOCUMENT_TYPE", -1))
        // receiveResult delivers the answer to the KYC activity as if the capture screen had
        // finished with this code and intent.
        shadowOf(kyc).receiveResult(captureScreen.intent, resultCode, result)
        // The upload runs on the io scheduler, so the test polls until the KYC activity is
        // finishing instead of asserting right away.
        TestHost.idleUntil { kyc.isFinishing }

        // Robolectric does not pass one activity's result to another, so the test relays it by
        // hand. Matching on the started intent makes the host see request code 42.
        shadowOf(host).receiveResult(started.intent, shadowOf(kyc).resultCode, shadowOf(kyc).resultIntent)
        return host.result!!
    }

    /**
     * Only INFO_RESULT is set, so VNPTKYCActivity uses an empty compare result. The statusCode
     * inside the JSON picks the outcome: the tests expect 200 to be accepted and 500 to be
     * refused.
     */
    private fun captureResult(statusCode: Int) = Intent().putExtra("INFO_RESULT",
        """{"dataSign":"c2lnbmF0dXJl","dataBase64":"ZG9jdW1lbnQ=","statusCode":$statusCode,"challengeCode":"11111","logID":"log-1"}""")

    @Test
    fun aCaptureIsUploadedAndTheHostGetsItsStatus() {
        val (requestCode, resultCode, data) = capture(Activity.RESULT_OK, captureResult(200))
        assertEquals(42, requestCode)
        assertEquals(Activity.RESULT_OK, resultCode)
        // The status comes back as a serializable extra, and the test expects PROCESSING for an
        // accepted upload.
        assertEquals(KYCStatus.PROCESSING, data!!.getSerializableExtra(IntentKey.KYC_SUCCESS_RESULT))
    }

    @Test
    fun aCancelledCaptureOrARefusedUploadGivesTheHostAnError() {
        // With no result intent, VNPTKYCActivity returns an error before anything is uploaded, so
        // the error carries no server detail.
        val cancelled = capture(Activity.RESULT_CANCELED, null)
        assertEquals(Activity.RESULT_CANCELED, cancelled.second)
        val cancelError = cancelled.third!!.getSerializableExtra(IntentKey.KYC_ERROR_RESULT) as CredifyError
        assertNull(cancelError.errorDetail)

        // RESULT_OK is set here, but the server refuses the upload. The failure therefore comes
        // from the upload, and errorDetail holds the server's error code.
        val refused = capture(Activity.RESULT_OK, captureResult(500))
        assertEquals(Activity.RESULT_CANCELED, refused.second)
        val uploadError = refused.third!!.getSerializableExtra(IntentKey.KYC_ERROR_RESULT) as CredifyError
        assertEquals("INVALID_KYC_RESULT", uploadError.errorDetail!!.code)
    }
}
