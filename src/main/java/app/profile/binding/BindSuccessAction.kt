package app.profile.binding

import com.ixdador.client.fragment.profile.SettingsFragment
import app.focus.keyboard.SimpleDialogFragment
import app.extensions.alertDialog

/**
 * Callback that shows the bind-success popup over the settings screen.
 */
class BindSuccessAction(
    val owner: SettingsFragment,
) : () -> Unit {
    override fun invoke() {
        owner.alertDialog(BindSuccessPopup(this)).show()
    }
}
