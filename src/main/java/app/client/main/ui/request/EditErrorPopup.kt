/*
 * Sets a cross image, a title built from the error and a confirm button on the dialog builder for
 * RequestEditFragment. The title follows the same message-or-fallback rule as the other error
 * popups.
 */
package app.client.main.ui.request

import app.focus.keyboard.SimpleDialogFragment
import app.binding.findStringByName
import app.binding.getFragmentString
import com.ixdador.client.R
import com.ixdador.client.fragment.request.RequestEditFragment
import com.ixdador.common.retrofit.RetrofitResult

class EditErrorPopup(
    val fragmentInfo: RequestEditFragment,
    val error: RetrofitResult.Error
) : (SimpleDialogFragment.Builder) -> Unit {

    override fun invoke(builder: SimpleDialogFragment.Builder) {
        // activity can be null, and then the drawable loads with a null theme.
        builder.image = fragmentInfo.resources.getDrawable(R.drawable.popup_cross, fragmentInfo.activity?.theme)
        val message = error.message
        // The general_error string is used only when error.message is null.
        builder.title = if (message != null) message.findStringByName(fragmentInfo.requireContext())
            else getFragmentString(fragmentInfo, R.string.general_error)
        builder.button1Text = getFragmentString(fragmentInfo, R.string.confirm)
    }

}
