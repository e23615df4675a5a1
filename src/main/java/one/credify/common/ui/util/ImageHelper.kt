package one.credify.common.ui.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * Loads pictures from the network into image views, with rounded corners.
 */
object ImageHelper {

    /**
     * One client is shared by every load and created on the first one.
     */
    private val mClient: OkHttpClient by lazy { OkHttpClient() }

    /**
     * Downloads and decodes the picture on the io scheduler, then sets it on the view's thread.
     * On any failure the view is left as it is.
     */
    fun load(imageView: ImageView, url: String, cornerRadiusPx: Int) {
        // There is no observeOn, so the success handler runs on an io thread. That is why the
        // drawable is posted to the view.
        Single.fromCallable { download(url) }
            .subscribeOn(Schedulers.io())
            .subscribe({ bitmap ->
                val drawable = RoundedBitmapDrawableFactory.create(imageView.resources, bitmap)
                // The radius is in pixels. A size in dp must be converted first, for example with
                // dpToPixel.
                drawable.cornerRadius = cornerRadiusPx.toFloat()
                imageView.post {
                    imageView.setImageDrawable(drawable)
                }
            }, {})
    }

    private fun download(url: String): Bitmap {
        val request = Request.Builder().url(url).build()
        // use closes the response on every path, including the throws below.
        mClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("HTTP ${response.code} for $url")
            }
            // decodeStream returns null for bytes it can't decode. That becomes an error, so load
            // leaves the view unchanged.
            return BitmapFactory.decodeStream(response.body!!.byteStream())
                ?: throw IOException("Not a picture: $url")
        }
    }
}
