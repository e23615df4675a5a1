package com.vnptit.idg.sdk.activity

import android.app.Activity
import android.os.Bundle

/**
 * Stand-in for the VNPT identity-capture SDK (not served by any registry; the real screen drives
 * the camera). It captures nothing and finishes at once with RESULT_CANCELED. A host that plays
 * the capture's part returns RESULT_OK with the capture's results as JSON strings in the extras
 * "INFO_RESULT" (the document) and "COMPARE_RESULT" (the face against the document).
 */
class VnptIdentityActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
