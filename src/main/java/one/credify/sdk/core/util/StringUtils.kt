package one.credify.sdk.core.util

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Text helpers of the SDK screens: the host app's name and the approval time. Translations and
 * the date pattern live in one.credify.core.utilities (StringUtils, DateHelper).
 */
object StringUtils {
    /**
     * ISO-8601 times as the server sends them, with or without milliseconds.
     */
    private val mServerDateTimeFormats = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX")

    /**
     * The host app's label as the launcher shows it.
     */
    fun getApplicationName(context: Context): String {
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    /**
     * Returns null when the text matches none of the server formats.
     */
    fun parseToDate(dateTime: String): Date? {
        for (format in mServerDateTimeFormats) {
            try {
                // A new formatter on each call, as SimpleDateFormat is not thread-safe. Locale.US
                // keeps parsing the same whatever the device language. A ParseException moves on
                // to the next pattern.
                return SimpleDateFormat(format, Locale.US).parse(dateTime)
            } catch (ex: ParseException) { }
        }
        // Reached only when every pattern threw ParseException.
        return null
    }

    /**
     * Formats in the device's locale and time zone.
     */
    fun formatTo(date: Date, format: String): String {
        // The same Date can give different text on devices set to other locales or time zones.
        return SimpleDateFormat(format, Locale.getDefault()).format(date)
    }
}
