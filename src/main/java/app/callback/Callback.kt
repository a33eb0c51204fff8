package app.callback

/**
 * One-method callback with a no-argument run, generic over IT and SL.
 */
interface Callback<IT, SL> {
    fun run()
}
