/*
 * Reads the system-wide locale rather than any app-level override, and exposes its language code,
 * such as "vi" for a Vietnamese device locale.
 */
package one.credify.core.utilities

import android.content.res.Resources
import android.os.Build
import java.util.Locale

object DeviceHelper {
    val deviceLocale: Locale
        get() =
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Resources.getSystem().configuration.locales[0]
                } else {
                    Resources.getSystem().configuration.locale
                }
            } catch (ex: Exception) {
                // Any failure while reading the system configuration falls back to the JVM default
                // locale.
                Locale.getDefault()
            }

    val deviceLanguageCode: String
        get() = deviceLocale.language
}
