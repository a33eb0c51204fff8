package app.binding

/**
 * Holds either a possibly null success value or a failure's exception.
 */
sealed class Result<out T> {
    class Success<T>(val value: T?): Result<T>()
    class Failure(val exception: Exception) : Result<Nothing>()
}
