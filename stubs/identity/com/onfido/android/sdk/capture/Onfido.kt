package com.onfido.android.sdk.capture

import android.app.Activity
import android.content.Intent
import com.onfido.android.sdk.capture.errors.OnfidoException
import com.onfido.android.sdk.capture.upload.Captures

/**
 * Stand-in for the Onfido capture SDK (not served by any registry): the client that starts the
 * capture screen and reads its result.
 */
interface Onfido {
    fun startActivityForResult(activity: Activity, requestCode: Int, config: OnfidoConfig)

    fun handleActivityResult(resultCode: Int, data: Intent?, listener: OnfidoResultListener)

    /**
     * How a capture ended.
     */
    interface OnfidoResultListener {
        fun onError(exception: OnfidoException)

        fun userCompleted(captures: Captures)

        fun userExited(exitCode: ExitCode)
    }
}
