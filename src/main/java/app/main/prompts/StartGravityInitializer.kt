/*
 * Sets a TextView's gravity to START, the leading edge for the layout direction.
 */
package app.main.prompts

import android.view.Gravity
import android.widget.TextView

object StartGravityInitializer : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.gravity = Gravity.START
    }
}
