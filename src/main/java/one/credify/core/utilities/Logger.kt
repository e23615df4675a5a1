package one.credify.core.utilities

import android.util.Log

/**
 * Writes the core's log lines to the Android log.
 */
object Logger {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun e(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }
}
