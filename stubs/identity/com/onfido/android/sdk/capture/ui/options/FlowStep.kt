package com.onfido.android.sdk.capture.ui.options

/**
 * Stand-in for the Onfido capture SDK (not served by any registry): one step of the capture flow.
 */
open class FlowStep {
    companion object {
        val WELCOME = FlowStep()
        val CAPTURE_FACE = FlowStep()
        val FINAL = FlowStep()
    }
}
