package com.onfido.android.sdk.capture

import android.content.Context
import com.onfido.android.sdk.capture.ui.options.FlowStep

/**
 * Stand-in for the Onfido capture SDK (not served by any registry): the capture's settings, which
 * the stand-in client ignores.
 */
class OnfidoConfig private constructor() {

    /**
     * Takes the settings and builds a config; the stand-in keeps none of them.
     */
    class Builder {
        fun withCustomFlow(flowSteps: Array<FlowStep>): Builder = this

        /**
         * The token is ignored here, unlike in Onfido.
         */
        fun withSDKToken(token: String): Builder = this

        fun build(): OnfidoConfig = OnfidoConfig()
    }

    companion object {
        fun builder(context: Context): Builder = Builder()
    }
}
