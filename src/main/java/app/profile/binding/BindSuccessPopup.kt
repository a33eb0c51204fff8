package app.profile.binding

import app.binding.getFragmentString
import app.focus.keyboard.SimpleDialogFragment
import com.ixdador.client.R

/**
 * Fills the bind-success dialog for the settings screen. The confirm button gets no listener here.
 */
class BindSuccessPopup(
    val owner: BindSuccessAction,
) : (SimpleDialogFragment.Builder) -> Unit {
    override fun invoke(it: SimpleDialogFragment.Builder) {
        val resources = owner.owner.resources
        // activity may be null; getDrawable accepts a null theme.
        val theme = owner.owner.activity?.theme
        it.image = resources.getDrawable(R.drawable.popup_tick, theme)
        it.title = owner.owner.getFragmentString(R.string.bind_success)
        it.button1Text = owner.owner.getFragmentString(R.string.confirm)
    }
}
