/*
 * Fills the dialog that asks the user to confirm releasing a check assignment on the edit screen,
 * with a question image and confirm and cancel buttons.
 */
package app.check.views

import app.binding.getFragmentString
import app.focus.keyboard.SimpleDialogFragment
import com.ixdador.client.R
import com.ixdador.client.fragment.check.CheckEditFragment

class ReleaseConfirmDialogConfig(
    val host: CheckEditFragment
) : (SimpleDialogFragment.Builder) -> Unit {
    override fun invoke(builder: SimpleDialogFragment.Builder) {
        builder.image = host.resources.getDrawable(
            R.drawable.popup_question,
            host.activity?.theme
        )
        builder.title = host.getFragmentString(R.string.confirm_release_check_assignment)
        builder.button1Text = host.getFragmentString(R.string.confirm)
        builder.button2Text = host.getFragmentString(R.string.cancel)
        // Only the confirm button gets a listener here; it receives this config so it can reach
        // the edit fragment through host.
        builder.button1Listener = CheckAssignClickListener(
            this
        )
    }
}
