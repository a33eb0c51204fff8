/*
 * Fills the pay-success dialog with a tick image, a success title and a confirm label, and wires
 * its button to leave the summary screen.
 */
package app.topup.plans

import androidx.fragment.app.Fragment
import app.binding.getFragmentString
import app.focus.keyboard.SimpleDialogFragment
import com.ixdador.client.R

internal class PaySuccessDialogInit(val parent: Fragment) :
    ((SimpleDialogFragment.Builder) -> Unit) {
    override fun invoke(b: SimpleDialogFragment.Builder) {
        b.image = parent.resources.getDrawable(R.drawable.popup_tick, parent.activity?.theme)
        b.title = getFragmentString(parent, R.string.pay_success)
        b.button1Text = getFragmentString(parent, R.string.confirm)
        // The listener reads parent through this init object.
        b.button1Listener = PaySuccessClickListener(this)
    }
}
