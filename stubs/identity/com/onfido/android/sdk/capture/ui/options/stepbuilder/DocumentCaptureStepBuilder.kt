package com.onfido.android.sdk.capture.ui.options.stepbuilder

import com.onfido.android.sdk.capture.ui.options.FlowStep

/**
 * Stand-in for the Onfido capture SDK (not served by any registry): builds the document step of
 * the capture flow for one kind of document.
 */
class DocumentCaptureStepBuilder private constructor() {

    /**
     * The document kind is lost here, unlike in Onfido.
     */
    fun build(): FlowStep = FlowStep()

    companion object {
        fun forPassport(): DocumentCaptureStepBuilder = DocumentCaptureStepBuilder()

        fun forNationalIdentity(): DocumentCaptureStepBuilder = DocumentCaptureStepBuilder()

        fun forDrivingLicence(): DocumentCaptureStepBuilder = DocumentCaptureStepBuilder()
    }
}
