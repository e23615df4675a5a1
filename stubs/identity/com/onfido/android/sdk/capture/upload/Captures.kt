package com.onfido.android.sdk.capture.upload

/**
 * Stand-in for the Onfido capture SDK (not served by any registry): what a completed capture
 * produced.
 */
class Captures(val document: Document?)
