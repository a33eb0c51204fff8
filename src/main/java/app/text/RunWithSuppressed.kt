package app.text

import app.binding.Result
import com.github.fennoza.android.retrofit.RetrofitService

/**
 * Adds the call-site throwable t to exception as suppressed, then hands exception2 to onResult as
 * a failure (as StringHelpers.runWithSuppressed does).
 */
fun runWithSuppressed(exception: Exception, t: Throwable, exception2: Exception, onResult: RetrofitService.OnResult<*>) {
    exception.addSuppressed(t)
    onResult.run(Result.Failure(exception2))
}

/** The same with the exception as receiver. */
@JvmName("runWithSuppressedOn")
fun Exception.runWithSuppressed(t: Throwable, exception2: Exception, onResult: RetrofitService.OnResult<*>) =
    runWithSuppressed(this, t, exception2, onResult)
