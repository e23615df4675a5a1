package com.onfido.android.sdk.capture.errors

/**
 * Stand-in for the Onfido capture SDK (not served by any registry): a capture failure.
 */
class OnfidoException(message: String?) : Exception(message)
