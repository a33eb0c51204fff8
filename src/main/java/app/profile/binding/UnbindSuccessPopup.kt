/*
 * Fills the unbind-success dialog with a tick image, unbind_success title and confirm label,
 * reaching the SettingsFragment through the callback, its enclosing listener and that listener's
 * owner.
 */
package app.profile.binding

import app.binding.getFragmentString
import app.focus.keyboard.SimpleDialogFragment
import com.ixdador.client.R

class UnbindSuccessPopup(
    val owner: UnbindClickListener.UnbindRequestAction,
) : (SimpleDialogFragment.Builder) -> Unit {
    override fun invoke(it: SimpleDialogFragment.Builder) {
        val fragment = owner.outer.owner.fragment
        val resources = fragment.resources
        val theme = fragment.activity?.theme
        it.image = resources.getDrawable(R.drawable.popup_tick, theme)
        it.title = getFragmentString(fragment, R.string.unbind_success)
        // No button1Listener is assigned here.
        it.button1Text = getFragmentString(fragment, R.string.confirm)
    }
}
