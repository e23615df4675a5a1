package com.onfido.android.sdk.capture

/**
 * Stand-in for the Onfido capture SDK (not served by any registry): why the user left the capture
 * screen.
 */
enum class ExitCode {
    USER_LEFT_ACTIVITY
}
