/*
 * Fills the dialog builder for RequestEditFragment with a cross image, a please_upload_add_imgs
 * title and a confirm button, and sets no click listener.
 */
package app.client.main.ui.request

import app.focus.keyboard.SimpleDialogFragment
import app.binding.getFragmentString
import com.ixdador.client.R
import com.ixdador.client.fragment.request.RequestEditFragment

class EditUploadPopup(val fragment: RequestEditFragment) : (SimpleDialogFragment.Builder) -> Unit {

    override fun invoke(builder: SimpleDialogFragment.Builder) {
        builder.image = fragment.resources.getDrawable(R.drawable.popup_cross, fragment.activity?.theme)
        builder.title = getFragmentString(fragment, R.string.please_upload_add_imgs)
        builder.button1Text = getFragmentString(fragment, R.string.confirm)
    }

}
