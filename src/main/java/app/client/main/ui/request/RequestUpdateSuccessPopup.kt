package app.client.main.ui.request

import app.focus.keyboard.SimpleDialogFragment
import app.base.view.binding.getFragmentString
import com.ixdador.client.R

class RequestUpdateSuccessPopup(
    val owner: DetailsUpdateOwner
) : (SimpleDialogFragment.Builder) -> Unit {

    override fun invoke(builder: SimpleDialogFragment.Builder) {
        builder.image = owner.owner.fragment.q().getDrawable(R.drawable.popup_tick, owner.owner.fragment.f()?.theme)
        builder.title = getFragmentString(owner.owner.fragment, R.string.request_update_succeed)
        builder.message = getFragmentString(owner.owner.fragment, R.string.request_update_succeed_desc)
        builder.button1Text = getFragmentString(owner.owner.fragment, R.string.confirm)
        // This is the only button listener set here. It is built from this popup so that it can
        // reach the owning fragment.
        builder.button1Listener = RequestDetailsClickListener(this)
    }

}
