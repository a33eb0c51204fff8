/*
 * Configures the payment success dialog with a tick image, a success title, a confirm label and a
 * button listener that returns to the navigation graph.
 */
package app.topup.plans

import androidx.fragment.app.Fragment
import app.binding.getFragmentString
import app.focus.keyboard.SimpleDialogFragment
import com.ixdador.client.R

internal class PayCompleteDialogInit(val parent: Fragment) : ((SimpleDialogFragment.Builder) -> Unit) {
    override fun invoke(b: SimpleDialogFragment.Builder) {
        b.image = parent.resources.getDrawable(R.drawable.popup_tick, parent.activity?.theme)
        b.title = getFragmentString(parent, R.string.pay_success)
        b.button1Text = getFragmentString(parent, R.string.confirm)
        // Passing this lets the listener reach parent for navigation.
        b.button1Listener = CustomPlanClickListener(this)
    }
}
