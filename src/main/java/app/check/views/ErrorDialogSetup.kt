/*
 * Builds an error dialog for the checks screen from a RetrofitResult.Error. It shows a cross
 * image, a single confirm label and a title taken from the error.
 */
package app.check.views

import app.binding.findStringByName
import app.binding.getFragmentString
import app.focus.keyboard.SimpleDialogFragment.Builder
import com.ixdador.client.R
import com.ixdador.client.fragment.check.ChecksFragment
import com.ixdador.common.retrofit.RetrofitResult

class ErrorDialogSetup(private val fragment: ChecksFragment, private val error: RetrofitResult.Error) : (Builder) -> Unit {
    override fun invoke(builder: Builder) {
        builder.image = fragment.resources.getDrawable(R.drawable.popup_cross, fragment.activity?.theme)
        // falls back to the generic error text when the error carries no message
        val message = error.message
        // A non-null message is passed through findStringByName with the fragment's context.
        // requireContext throws if the fragment is not attached.
        builder.title = if (message != null) message.findStringByName(fragment.requireContext())
            else fragment.getFragmentString(R.string.general_error)
        builder.button1Text = fragment.getFragmentString(R.string.confirm)
    }
}
