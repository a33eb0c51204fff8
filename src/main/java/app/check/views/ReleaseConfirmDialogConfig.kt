package app.check.views

import app.binding.getFragmentString
import app.focus.keyboard.SimpleDialogFragment
import com.ixdador.client.R
import com.ixdador.client.fragment.check.CheckEditFragment.ClosePaymentSupplier

class ReleaseConfirmDialogConfig(
    val host: ClosePaymentSupplier
) : (SimpleDialogFragment.Builder) -> Unit {
    override fun invoke(builder: SimpleDialogFragment.Builder) {
        // A null activity theme after detaching still loads the question icon.
        builder.image = host.host.resources.getDrawable(
            R.drawable.popup_question,
            host.host.activity?.theme
        )
        builder.title = host.host.getFragmentString(R.string.confirm_release_check_assignment)
        builder.button1Text = host.host.getFragmentString(R.string.confirm)
        // Cancel gets no listener; only confirm sends the release request.
        builder.button2Text = host.host.getFragmentString(R.string.cancel)
        builder.button1Listener = CheckAssignClickListener(
            this
        )
    }
}
