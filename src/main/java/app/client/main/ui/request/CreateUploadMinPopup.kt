/*
 * Fills a dialog builder with a cross image, a confirm button and a title that asks for at least a
 * set number of photos.
 */
package app.client.main.ui.request

import app.focus.keyboard.SimpleDialogFragment
import app.binding.getFragmentString
import com.ixdador.client.R
import com.ixdador.client.fragment.request.RequestCreateFragment

class CreateUploadMinPopup(val fragment: RequestCreateFragment) : (SimpleDialogFragment.Builder) -> Unit {

    override fun invoke(builder: SimpleDialogFragment.Builder) {
        builder.image = fragment.resources.getDrawable(R.drawable.popup_cross, fragment.activity?.theme)
        // The format argument 1 goes into the string's placeholder, so the title names a minimum
        // of one photo.
        builder.title = fragment.getString(R.string.please_upload_at_least_x_photos, 1)
        builder.button1Text = getFragmentString(fragment, R.string.confirm)
    }

}
