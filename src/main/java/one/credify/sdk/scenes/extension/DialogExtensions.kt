/*
 * Sets an AppCompatDialog's window background to a transparent color drawable, and does nothing
 * when the dialog has no window.
 */
package one.credify.sdk.scenes.extension

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AppCompatDialog

fun AppCompatDialog.makeWindowTransparent(){
    try {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }catch (e: Exception){

    }
}
