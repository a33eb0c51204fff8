package app.focus.keyboard

/**
 * Adapts a lambda to a [BackPressHandler].
 */
class FunctionBooleanAdapter internal constructor(
    private val backPressCondition: () -> Boolean
) : DataBindingFragment.BackPressHandler {

    /**
     * Calls the lambda on every query, so the result can change over time.
     */
    override fun canHandleBack(): Boolean {
        return backPressCondition.invoke()
    }
}
