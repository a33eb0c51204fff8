/*
 * Sets an EditPasswordFragment dialog's tick image, updated title and confirm label;
 * BindingConfirmClickListener reads the fragment back through owner and navigates it up on click.
 */
package app.profile.binding

import app.binding.getFragmentString
import app.focus.keyboard.SimpleDialogFragment
import com.ixdador.client.R
import com.ixdador.client.fragment.profile.EditPasswordFragment

/**
 * Fills a dialog builder for the profile-updated popup shown from EditPasswordFragment.
 */
class ProfileUpdatedPopup(
    val owner: EditPasswordFragment,
) : (SimpleDialogFragment.Builder) -> Unit {
    override fun invoke(it: SimpleDialogFragment.Builder) {
        val resources = owner.resources
        // Without an attached activity the theme is null when the tick drawable is loaded.
        val theme = owner.activity?.theme
        it.image = resources.getDrawable(R.drawable.popup_tick, theme)
        it.title = owner.getFragmentString(R.string.updated)
        it.button1Text = owner.getFragmentString(R.string.confirm)
        it.button1Listener = BindingConfirmClickListener(this)
    }
}
