package app.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.R
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class ImageTarget(val imageView: ImageView, val callback: ImageCallback? = null) : Target {
    init {
        // Storing the target as the view's tag keeps it reachable for as long as the view is.
        imageView.setTag(R.id.picasso_target_tag, this)
    }

    /**
     * Called when a Bitmap is about to be loaded; shows the placeholder.
     *
     * @param drawable Drawable to be displayed during load
     */
    override fun onPrepareLoad(drawable: Drawable?) {
        // Shows only the placeholder; the callback is not notified here.
        imageView.setImageDrawable(drawable)
    }

    /**
     * Invoked when a bitmap failed to load.
     *
     * @param e The cause of the image loading exception.
     * @param errorDrawable Drawable to be displayed when the request fails.
     */
    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        // errorDrawable is not shown, so the view keeps whatever drawable it already had.
        callback?.onError(e)
    }

    /**
     * Invoked when a bitmap has been loaded. Bitmaps over 100MB are rejected.
     *
     * @param bitmap The loaded `Bitmap`.
     * @param from   Where the bitmap came from.
     */
    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
        listOf<String>(
                "onBitmapLoaded",
                "load $bitmap",
                "into $imageView",
                "from $from"
        ).joinToString("\n")

        Picasso.get()

        // The limit is in bytes. A 5000×5000 ARGB_8888 bitmap is exactly 100,000,000 bytes and
        // still passes; anything larger fails.
        if (bitmap.byteCount > 100_000_000) {
            callback?.onError(Exception("Bitmap size ${bitmap.byteCount} over 100MB"))
        } else {
            imageView.setImageBitmap(bitmap)

            // Called only after the bitmap is set on the view.
            callback?.onSuccess()
        }
    }
}
