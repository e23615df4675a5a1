package one.credify.sdk.scenes.ekyc.vnpt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import one.credify.sdk.SharedObject
import one.credify.sdk.core.CredifyError
import one.credify.sdk.core.extension.getSafeString
import one.credify.sdk.core.extension.vnptJsonStringToJSONObject
import one.credify.sdk.scenes.ekyc.SupportKYCActivity
import one.credify.sdk.scenes.ekyc.model.DocumentType
import org.json.JSONObject

/**
 * Runs the VNPT identity capture for one kind of document, uploads its result and returns a
 * KYCStatus, or a CredifyError when the capture is cancelled or the upload fails.
 */
internal class VNPTKYCActivity : SupportKYCActivity() {

    companion object {
        /**
         * These are the extra keys that startActivityForResult writes and onCreate reads back.
         */
        private const val TOKEN_ID = "TOKEN_ID"
        private const val TOKEN_KEY = "TOKEN_KEY"
        private const val ACCESS_TOKEN = "ACCESS_TOKEN"
        private const val DOCUMENT_TYPE = "DOCUMENT_TYPE"

        /**
         * The capture's results, JSON strings: the document, and the face against the document.
         */
        private const val INFO_RESULT = "INFO_RESULT"
        private const val COMPARE_RESULT = "COMPARE_RESULT"

        /**
         * This value tells the upload which capture service the fields come from.
         */
        private const val PROVIDER = "VNPT"

        fun startActivityForResult(
            activity: Activity,
            tokenId: String,
            tokenKey: String,
            accessToken: String,
            documentType: DocumentType,
            requestCode: Int
        ) {
            val intent = Intent(activity, VNPTKYCActivity::class.java).apply {
                putExtra(TOKEN_ID, tokenId)
                putExtra(TOKEN_KEY, tokenKey)
                putExtra(ACCESS_TOKEN, accessToken)
                putExtra(DOCUMENT_TYPE, documentType)
            }
            // The caller gets this activity's result code and data under requestCode.
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private val mDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity is already waiting for the capture's result.
        if (savedInstanceState == null) {
            // Missing tokens become empty strings. A missing document type fails the cast.
            startVNPTFlow(
                intent.getStringExtra(TOKEN_ID) ?: "",
                intent.getStringExtra(TOKEN_KEY) ?: "",
                intent.getStringExtra(ACCESS_TOKEN) ?: "",
                intent.getSerializableExtra(DOCUMENT_TYPE) as DocumentType
            )
        }
    }

    override fun onDestroy() {
        // Disposing stops an upload in flight, so its outcome is not delivered to a destroyed
        // activity.
        mDisposables.dispose()
        super.onDestroy()
    }

    override fun onVNPTUserCompleted(resultCode: Int, data: Intent?) {
        val infoResult = data?.getStringExtra(INFO_RESULT)
        // A cancelled capture, or an OK without the document result, ends in an error with no
        // server detail. The comparison result is optional.
        if (resultCode != Activity.RESULT_OK || infoResult == null) {
            returnResultError(CredifyError(null, IllegalStateException("The identity capture was cancelled or gave no result")))
            return
        }
        // An absent comparison result is parsed from empty text, and the upload still goes ahead.
        val compareResult = data.getStringExtra(COMPARE_RESULT) ?: ""
        showProgressBar()
        // Parsed inside the stream, so a result that is not JSON ends as an error result too.
        Single.fromCallable { Pair(toFields(infoResult), toFields(compareResult)) }
            .flatMap { (info, compare) ->
                SharedObject.instance.api.uploadKYCResult(PROVIDER, info, compare)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissProgressBar() }
            .subscribe({
                // The caller gets RESULT_OK with the KYCStatus under IntentKey.KYC_SUCCESS_RESULT.
                returnResultOK(it)
            }, {
                // A refused upload keeps the server's error detail, such as its code. The caller
                // gets RESULT_CANCELED.
                returnResultError(CredifyError.from(it))
            })
            .addTo(mDisposables)
    }

    /**
     * One capture result as its top-level fields, with the keys the server reads (snake_case);
     * nested values are kept as their JSON text.
     */
    private fun toFields(result: String): Map<String, String> {
        val json: JSONObject = result.vnptJsonStringToJSONObject()
        val fields = HashMap<String, String>()
        // Only keys for which getSafeString gives a value are kept. A key whose value comes back
        // null is dropped.
        json.keys().forEach { key ->
            json.getSafeString(key)?.let { fields[key] = it }
        }
        return fields
    }

    override fun goBack() {
        // Leaving the capture counts as a cancel, and the caller gets an error result.
        returnResultError(CredifyError(null, IllegalStateException("The identity capture was left")))
    }
}
