package app.image

import com.squareup.picasso.Callback

/**
 * ImageTarget calls exactly one of these per finished load: onError on failure or an oversized
 * bitmap, onSuccess otherwise.
 */
abstract class ImageCallback : Callback {
    /**
     * Invoked if no exception is encountered.
     */
    override abstract fun onSuccess()

    /**
     * Invoked if the target encounters an exception.
     *
     * @param e The cause of the image loading exception.
     */
    override abstract fun onError(e: Exception?)
}
