/*
 * Fills a dialog builder from a ResetPasswordFragment with a tick image and the updated and
 * confirm strings, and wires confirm to a listener that navigates to sign-in.
 */
package app.auth.resetpassword

import app.binding.getFragmentString
import app.focus.keyboard.SimpleDialogFragment
import com.ixdador.client.R
import com.ixdador.client.fragment.landing.ResetPasswordFragment

class ResetPasswordSuccessPopup(
    val outer: ResetPasswordFragment,
) : (SimpleDialogFragment.Builder) -> Unit {
    override fun invoke(it: SimpleDialogFragment.Builder) {
        val resources = outer.resources
        // With no attached activity, the theme passed to getDrawable is null.
        val theme = outer.activity?.theme
        it.image = resources.getDrawable(R.drawable.popup_tick, theme)
        it.title = outer.getFragmentString(R.string.updated)
        it.button1Text = outer.getFragmentString(R.string.confirm)
        it.button1Listener = ResetPasswordSignInClickListener(this)
    }
}
