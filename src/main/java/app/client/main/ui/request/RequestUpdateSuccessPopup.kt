/*
 * Fills the dialog builder with a tick image, a success title and message, and a confirm button.
 */
package app.client.main.ui.request

import app.focus.keyboard.SimpleDialogFragment
import app.binding.getFragmentString
import com.ixdador.client.R
import com.ixdador.client.fragment.request.RequestEditFragment

class RequestUpdateSuccessPopup(
    val owner: RequestEditFragment
) : (SimpleDialogFragment.Builder) -> Unit {

    override fun invoke(builder: SimpleDialogFragment.Builder) {
        builder.image = owner.resources.getDrawable(R.drawable.popup_tick, owner.activity?.theme)
        builder.title = getFragmentString(owner, R.string.request_update_succeed)
        builder.message = getFragmentString(owner, R.string.request_update_succeed_desc)
        builder.button1Text = getFragmentString(owner, R.string.confirm)
        // The button listener holds this popup, and through its owner the listener calls
        // navigateUp on RequestEditFragment's NavController, so tapping confirm leaves the edit
        // screen.
        builder.button1Listener = RequestDetailsClickListener(this)
    }

}
