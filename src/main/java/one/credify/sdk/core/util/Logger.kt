package one.credify.sdk.core.util

import android.util.Log

/**
 * Writes the SDK screens' debug lines to the Android log; unlike the core Logger, the message may
 * be null (a throwable's message) and a throwable may go with it.
 */
object Logger {
    fun d(tag: String, message: String?, throwable: Throwable? = null) {
        Log.d(tag, message ?: "", throwable)
    }
}
