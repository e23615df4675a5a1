/*
 * Base for KYC screens that run an Onfido or VNPT identity capture flow and hand the outcome back
 * to the calling activity. A subclass starts a flow with startOnfidoFlow or startVNPTFlow, and
 * each launches an activity under its own request code. onActivityResult then routes the returned
 * result by that code to open hooks, which do nothing unless overridden. The subclass ends the
 * screen through returnResultOK or returnResultError, which set the activity result and finish.
 */
package one.credify.sdk.scenes.ekyc

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.annotation.CallSuper
import com.onfido.android.sdk.capture.ExitCode
import com.onfido.android.sdk.capture.Onfido
import com.onfido.android.sdk.capture.OnfidoConfig
import com.onfido.android.sdk.capture.OnfidoFactory
import com.onfido.android.sdk.capture.errors.OnfidoException
import com.onfido.android.sdk.capture.ui.options.FlowStep
import com.onfido.android.sdk.capture.ui.options.stepbuilder.DocumentCaptureStepBuilder
import com.onfido.android.sdk.capture.upload.Captures
import com.vnptit.idg.sdk.activity.VnptIdentityActivity
import com.vnptit.idg.sdk.utils.SDKEnum
import one.credify.sdk.Constant
import one.credify.sdk.IntentKey
import one.credify.sdk.core.CredifyError
import one.credify.sdk.core.model.KYCStatus
import one.credify.sdk.scenes.base.SDKBaseActivity
import one.credify.sdk.scenes.ekyc.model.DocumentType

internal abstract class SupportKYCActivity : SDKBaseActivity() {

    /**
     * Created on first access, once the activity exists as a context; the same client both starts
     * the flow and decodes its result.
     */
    private val mOnfidoClient: Onfido by lazy {
        OnfidoFactory.create(this).client
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes other than the two below are left to subclasses.
        when (requestCode) {
            Constant.ONFIDO_REQUEST_CODE -> {
                mOnfidoClient.handleActivityResult(resultCode, data, object : Onfido.OnfidoResultListener {
                    override fun onError(exception: OnfidoException) {
                        onOnfidoError(exception)
                    }

                    override fun userCompleted(captures: Captures) {
                        // Matched by enum name; a missing document or type becomes the empty
                        // string, which, like any unknown name, falls back to PASSPORT.
                        val documentType = when (captures.document?.type?.name ?: "") {
                            DocumentType.PASSPORT.name -> DocumentType.PASSPORT
                            DocumentType.DRIVING_LICENCE.name -> DocumentType.DRIVING_LICENCE
                            DocumentType.NATIONAL_IDENTITY_CARD.name -> DocumentType.NATIONAL_IDENTITY_CARD
                            else -> DocumentType.PASSPORT
                        }
                        onOnfidoUserCompleted(
                            documentType = documentType,
                            captures = captures
                        )
                    }

                    override fun userExited(exitCode: ExitCode) {
                        onOnfidoUserExited(exitCode)
                    }
                })
            }
            Constant.VNPT_REQUEST_CODE -> {
                // The result code and intent are passed on unparsed.
                onVNPTUserCompleted(resultCode, data)
            }
        }
    }

    protected fun returnResultOK(model: KYCStatus) {
        val intent = Intent().apply {
            putExtra(IntentKey.KYC_SUCCESS_RESULT, model)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * With a null error the caller still gets RESULT_CANCELED, but with no error extra in the
     * intent.
     */
    protected fun returnResultError(error: CredifyError?) {
        val intent = Intent().apply {
            error?.let { putExtra(IntentKey.KYC_ERROR_RESULT, it) }
        }
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    protected fun startOnfidoFlow(accessToken: String, type: DocumentType) {
        Log.d(mTag, "== startOnfidoFlow")
        // This when is exhaustive, so a new DocumentType value needs a branch here and in
        // startVNPTFlow.
        val documentStep: FlowStep = when (type) {
            DocumentType.PASSPORT -> DocumentCaptureStepBuilder.forPassport().build()
            DocumentType.NATIONAL_IDENTITY_CARD -> DocumentCaptureStepBuilder.forNationalIdentity().build()
            DocumentType.DRIVING_LICENCE -> DocumentCaptureStepBuilder.forDrivingLicence().build()
        }
        // Screens run in this order: welcome, the chosen document capture, face capture, then the
        // final screen.
        val flowStepsWithOptions = arrayOf(
            FlowStep.WELCOME,
            documentStep,  // The type of document to capture
            FlowStep.CAPTURE_FACE,
            FlowStep.FINAL
        )
        val onfidoConfig = OnfidoConfig.builder(this)
            .withCustomFlow(flowStepsWithOptions)
            .withSDKToken(accessToken)
            .build()
        // The outcome arrives in onActivityResult under ONFIDO_REQUEST_CODE and is decoded by the
        // same client.
        mOnfidoClient.startActivityForResult(this, Constant.ONFIDO_REQUEST_CODE, onfidoConfig)
    }

    /**
     * Default hooks do nothing, so a subclass that doesn't override them leaves the activity open
     * with no result set.
     */
    protected open fun onOnfidoError(ex: OnfidoException) {
    }

    protected open fun onOnfidoUserCompleted(documentType: DocumentType, captures: Captures) {
    }

    protected open fun onOnfidoUserExited(exitCode: ExitCode) {
    }

    protected fun startVNPTFlow(tokenId: String, tokenKey: String, accessToken: String, type: DocumentType) {
        val documentType = when (type) {
            DocumentType.PASSPORT -> SDKEnum.DocumentTypeEnum.PASSPORT
            DocumentType.DRIVING_LICENCE -> SDKEnum.DocumentTypeEnum.DRIVER_LICENSE
            DocumentType.NATIONAL_IDENTITY_CARD -> SDKEnum.DocumentTypeEnum.IDENTITY_CARD
        }
        val idType = when (type) {
            DocumentType.PASSPORT -> SDKEnum.DocumentIdTypeEnum.PASSPORT
            DocumentType.DRIVING_LICENCE -> SDKEnum.DocumentIdTypeEnum.DRIVER_LICENSE
            DocumentType.NATIONAL_IDENTITY_CARD -> SDKEnum.DocumentIdTypeEnum.IDENTITY_CARD
        }
        // Settings go as string-keyed extras: document selection is off, the chosen document and
        // id types are fixed, the language is Vietnamese, card liveness is checked and the front
        // camera is used for the portrait.
        val intent = Intent(this, VnptIdentityActivity::class.java).apply {
            putExtra("TOKEN_KEY", tokenKey)
            putExtra("TOKEN_ID", tokenId)
            putExtra("ACCESS_TOKEN", accessToken)
            putExtra("DOCUMENT_TYPE", documentType.value)
            putExtra("ID_TYPE", idType.value)
            putExtra("SELECT_DOCUMENT", false)
            putExtra("VERSION_SDK", SDKEnum.VersionSDKEnum.STANDARD.value)
            putExtra("SHOW_RESULT", true)
            putExtra("SHOW_DIALOG_SUPPORT", true)
            putExtra("SHOW_SWITCH", false)
            putExtra("CALL_ADD_FACE", false)
            putExtra("LANGUAGE", SDKEnum.LanguageEnum.VIETNAMESE.value)
            putExtra("LIVENESS_STANDARD", false);
            putExtra("LIVENESS_ADVANCED", false)
            putExtra("CHECK_MASKED_FACE", false)
            putExtra("CALL_ADD_FACE", false)
            putExtra("CHECK_LIVENESS_CARD", true)
            putExtra("CAMERA_FOR_PORTRAIT", SDKEnum.CameraTypeEnum.FRONT.value)
        }
        // The result comes back through onActivityResult to onVNPTUserCompleted.
        startActivityForResult(intent, Constant.VNPT_REQUEST_CODE)
    }

    /**
     * Receives the raw VNPT result code and intent; parsing them and calling returnResultOK or
     * returnResultError is left to subclasses.
     */
    protected open fun onVNPTUserCompleted(resultCode: Int, data: Intent?) {
    }
}
