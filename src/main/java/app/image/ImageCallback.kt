package app.image

import d.m.b.e

/**
 * ImageTarget calls exactly one of these per finished load: onError on failure or an oversized
 * bitmap, onSuccess otherwise.
 */
abstract class ImageCallback : e {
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
