/*
 * A single shared click listener, holding no state, that sets PayViewModel's loading flag to
 * false.
 */
package app.main.prompts

import android.view.View
import app.pay.PayViewModel
import app.extensions.updateValue

object HideHintClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        PayViewModel.loadingFlag.updateValue(false)
    }
}
