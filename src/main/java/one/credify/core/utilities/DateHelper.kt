/*
 * Chooses the date-time pattern for showing offer redemptions from the device language: Vietnamese
 * gets day-first and every other language gets month-first.
 */
package one.credify.core.utilities

import java.util.HashMap
import java.util.Locale

object DateHelper {
    private val mOfferRedeemedDateTimeFormat: HashMap<String, String> by lazy {
        hashMapOf(
            "vi" to "dd/MM/yyyy - HH:mm"
        )
    }

    val offerRedeemedDateTimeFormat: String
        get() {
            // Locale.ENGLISH keeps the lowercasing free of the device's own casing rules, so the
            // key matches the map entry.
            val code = DeviceHelper.deviceLanguageCode.lowercase(Locale.ENGLISH)
            if (mOfferRedeemedDateTimeFormat.containsKey(code)) {
                return mOfferRedeemedDateTimeFormat[code]!!
            }
            return "MM/dd/yyyy - HH:mm"
        }
}
