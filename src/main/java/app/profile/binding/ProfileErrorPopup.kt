/*
 * Sets up the EditProfileFragment dialog so that pressing confirm navigates that fragment up; the
 * popup and its BindingDismissClickListener share the fragment through owner.
 */
package app.profile.binding

import app.binding.getFragmentString
import app.focus.keyboard.SimpleDialogFragment
import com.ixdador.client.R
import com.ixdador.client.fragment.profile.EditProfileFragment

/**
 * Fills a dialog builder for the profile-saved popup of EditProfileFragment. Its confirm button gets
 * BindingDismissClickListener.
 */
class ProfileErrorPopup(
    val owner: EditProfileFragment,
) : (SimpleDialogFragment.Builder) -> Unit {
    override fun invoke(it: SimpleDialogFragment.Builder) {
        val resources = owner.resources
        // A detached fragment yields a null activity, so the drawable is then resolved without a
        // theme.
        val theme = owner.activity?.theme
        it.image = resources.getDrawable(R.drawable.popup_tick, theme)
        it.title = owner.getFragmentString(R.string.updated)
        it.button1Text = owner.getFragmentString(R.string.confirm)
        it.button1Listener = BindingDismissClickListener(this)
    }
}
