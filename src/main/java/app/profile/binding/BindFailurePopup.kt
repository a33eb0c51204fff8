/*
 * Fills a dialog builder for the EditPhoneFragment reached through BindRequestAction: tick image,
 * updated title, and a confirm button that navigates up.
 */
package app.profile.binding

import app.binding.getFragmentString
import app.focus.keyboard.SimpleDialogFragment
import com.ixdador.client.R

class BindFailurePopup(
    val owner: BindRequestAction,
) : (SimpleDialogFragment.Builder) -> Unit {
    override fun invoke(it: SimpleDialogFragment.Builder) {
        // owner.owner is the EditPhoneFragment that supplies the resources, theme and strings.
        val resources = owner.owner.resources
        val theme = owner.owner.activity?.theme
        it.image = resources.getDrawable(R.drawable.popup_tick, theme)
        it.title = owner.owner.getFragmentString(R.string.updated)
        it.button1Text = owner.owner.getFragmentString(R.string.confirm)
        it.button1Listener = BindingRetryClickListener(this)
    }
}
