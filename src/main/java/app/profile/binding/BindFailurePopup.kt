package app.profile.binding

import app.binding.getFragmentString
import app.focus.keyboard.SimpleDialogFragment
import com.ixdador.client.R

/**
 * Fills a dialog builder for BindRequestAction. Its confirm button gets BindingRetryClickListener.
 */
class BindFailurePopup(
    val owner: BindRequestAction,
) : (SimpleDialogFragment.Builder) -> Unit {
    override fun invoke(it: SimpleDialogFragment.Builder) {
        val resources = owner.owner.outer.fragment.resources
        // activity may be null; getDrawable accepts a null theme.
        val theme = owner.owner.outer.fragment.activity?.theme
        it.image = resources.getDrawable(R.drawable.popup_tick, theme)
        it.title = getFragmentString(owner.owner.outer.fragment, R.string.updated)
        it.button1Text = getFragmentString(owner.owner.outer.fragment, R.string.confirm)
        it.button1Listener = BindingRetryClickListener(this)
    }
}
