/*
 * Sets up the payment error dialog with a cross image, a title from the server error and a confirm
 * label.
 */
package app.topup.plans

import androidx.fragment.app.Fragment
import app.binding.findStringByName
import app.binding.getFragmentString
import app.focus.keyboard.SimpleDialogFragment
import com.ixdador.client.R
import com.ixdador.common.retrofit.RetrofitResult

internal class PayErrorDialogInit(val parent: Fragment, val error: RetrofitResult.Error) :
    ((SimpleDialogFragment.Builder) -> Unit) {
    override fun invoke(b: SimpleDialogFragment.Builder) {
        b.image =
            parent.resources.getDrawable(R.drawable.popup_cross, parent.activity?.theme)
        // The message is resolved as a string resource name; a null message or a null lookup falls
        // back to general_error.
        b.title = error.message?.findStringByName(parent.requireContext())
            ?: getFragmentString(parent, R.string.general_error)
        b.button1Text = getFragmentString(parent, R.string.confirm)
    }
}
