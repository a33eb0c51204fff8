/*
 * Fills a simple dialog builder that reports a failed request on the check edit screen, with a
 * cross image, a title and a confirm button.
 */
package app.check.views

import app.binding.findStringByName
import app.binding.getFragmentString
import app.focus.keyboard.SimpleDialogFragment
import com.ixdador.client.R
import com.ixdador.client.fragment.check.CheckEditFragment
import com.ixdador.common.retrofit.RetrofitResult

class EditErrorDialogConfig(
    val host: CheckEditFragment,
    val error: RetrofitResult.Error
) : (SimpleDialogFragment.Builder) -> Unit {
    override fun invoke(builder: SimpleDialogFragment.Builder) {
        // The theme is null when the fragment is no longer attached to an activity.
        builder.image = host.resources.getDrawable(
            R.drawable.popup_cross,
            host.activity?.theme
        )
        // The error's message is looked up as a named string, and the generic error text is used
        // whenever this chain yields null, as it does when there is no message.
        builder.title = error.message?.findStringByName(host.requireContext())
            ?: host.getFragmentString(R.string.general_error)
        builder.button1Text = host.getFragmentString(R.string.confirm)
    }
}
