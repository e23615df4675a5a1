package com.onfido.android.sdk.capture

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Stand-in for the Onfido capture SDK (not served by any registry). Its client captures nothing:
 * starting does nothing, and every result reads as the user leaving.
 */
class OnfidoFactory private constructor() {

    val client: Onfido = object : Onfido {
        override fun startActivityForResult(activity: Activity, requestCode: Int, config: OnfidoConfig) {
        }

        override fun handleActivityResult(resultCode: Int, data: Intent?, listener: Onfido.OnfidoResultListener) {
            // This always reports an exit, but Onfido also reports completion.
            listener.userExited(ExitCode.USER_LEFT_ACTIVITY)
        }
    }

    companion object {
        fun create(context: Context): OnfidoFactory = OnfidoFactory()
    }
}
