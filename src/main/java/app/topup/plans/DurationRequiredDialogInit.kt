/*
 * Sets up a simple dialog with a cross image, a select-duration-first title and a confirm label,
 * and no button listener.
 */
package app.topup.plans

import app.binding.getFragmentString
import app.focus.keyboard.SimpleDialogFragment
import com.ixdador.client.R
import com.ixdador.client.fragment.topup.SummaryFragment

internal class DurationRequiredDialogInit(val fragment: SummaryFragment): ((SimpleDialogFragment.Builder) -> Unit) {

    override fun invoke(b: SimpleDialogFragment.Builder) {
        // A detached fragment gives a null theme here.
        b.image =
            fragment.resources.getDrawable(R.drawable.popup_cross, fragment.activity?.theme)
        b.title = getFragmentString(fragment, R.string.select_duration_first)
        b.button1Text = getFragmentString(fragment, R.string.confirm)
    }

}
