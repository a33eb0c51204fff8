package app.profile.binding

import app.binding.getFragmentString
import app.focus.keyboard.SimpleDialogFragment
import com.ixdador.client.R
import com.ixdador.client.fragment.profile.UnbindWeChatDialog

/**
 * Fills a dialog builder for UnbindWeChatDialog. Its confirm button gets
 * BindingDismissClickListener.
 */
class ProfileErrorPopup(
    val owner: UnbindWeChatDialog,
) : (SimpleDialogFragment.Builder) -> Unit {
    override fun invoke(it: SimpleDialogFragment.Builder) {
        val resources = owner.outer.fragment.resources
        // activity may be null; getDrawable accepts a null theme.
        val theme = owner.outer.fragment.activity?.theme
        it.image = resources.getDrawable(R.drawable.popup_tick, theme)
        it.title = getFragmentString(owner.outer.fragment, R.string.updated)
        it.button1Text = getFragmentString(owner.outer.fragment, R.string.confirm)
        it.button1Listener = BindingDismissClickListener(this)
    }
}
