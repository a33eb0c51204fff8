/*
 * Fills a dialog builder for the check edit screen with a cross image, a prompt to pick the
 * request result and a single confirm label; no button listener is set here.
 */
package app.check.views

import app.binding.getFragmentString
import app.focus.keyboard.SimpleDialogFragment.Builder
import com.ixdador.client.R
import com.ixdador.client.fragment.check.CheckEditFragment

class CheckEditDialogSetup(private val fragment: CheckEditFragment) : (Builder) -> Unit {
    override fun invoke(builder: Builder) {
        builder.image = fragment.resources.getDrawable(R.drawable.popup_cross, fragment.activity?.theme)
        builder.title = fragment.getFragmentString(R.string.please_select_request_result)
        builder.button1Text = fragment.getFragmentString(R.string.confirm)
    }
}
