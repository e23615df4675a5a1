package one.credify.sdk.protocol

import android.app.Activity
import one.credify.sdk.scenes.ekyc.model.DocumentType

/**
 * The eKYC call of the SDK: runs the identity capture, whose result reaches the activity's
 * onActivityResult under the request code.
 */
interface UIEKYCProtocol {
    /**
     * The requestCode comes back unchanged as the first argument of onActivityResult.
     */
    fun startKYCForResult(activity: Activity, documentType: DocumentType, requestCode: Int)
}
