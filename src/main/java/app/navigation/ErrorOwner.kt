package app.navigation

import y.a.a.i_2
import y.a.a.j

/**
 * Holds the image-pick handler that [ErrorLambda] passes the first picked file on to.
 */
class ErrorOwner(val handler: (Throwable?, j?, i_2?) -> Unit)
