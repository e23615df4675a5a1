package one.credify.common.ui.extensions

import android.content.res.Resources

/**
 * Converts this many dp to whole pixels with the device's display density.
 */
fun Int.dpToPixel(): Int {
    // The fraction is cut off, not rounded. For example, 3 dp at density 2.625 gives 7.875, which
    // becomes 7 px.
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}
