package one.credify.core.utilities

import android.util.Log

/**
 * Writes the core's log lines to the Android log.
 */
object Logger {
    /**
     * The message may be null (a throwable's message), and a throwable may go with it.
     */
    fun d(tag: String, message: String?, throwable: Throwable? = null) {
        // A null message becomes an empty string, so a throwable without a message still gets
        // logged.
        Log.d(tag, message ?: "", throwable)
    }

    fun e(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }
}
