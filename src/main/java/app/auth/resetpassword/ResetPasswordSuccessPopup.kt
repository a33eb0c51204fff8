package app.auth.resetpassword

import app.binding.getFragmentString
import app.focus.keyboard.SimpleDialogFragment
import com.ixdador.client.R

/**
 * Fills a dialog builder for the password-updated popup. Its confirm button gets
 * ResetPasswordSignInClickListener.
 */
class ResetPasswordSuccessPopup(
    val outer: ResetPasswordResultObserver,
) : (SimpleDialogFragment.Builder) -> Unit {
    override fun invoke(it: SimpleDialogFragment.Builder) {
        val resources = outer.outer.fragment.resources
        // activity may be null; getDrawable accepts a null theme.
        val theme = outer.outer.fragment.activity?.theme
        it.image = resources.getDrawable(R.drawable.popup_tick, theme)
        it.title = getFragmentString(outer.outer.fragment, R.string.updated)
        it.button1Text = getFragmentString(outer.outer.fragment, R.string.confirm)
        it.button1Listener = ResetPasswordSignInClickListener(this)
    }
}
