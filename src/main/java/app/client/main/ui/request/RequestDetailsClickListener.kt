package app.client.main.ui.request

import android.view.View
import androidx.navigation.fragment.findNavController

class RequestDetailsClickListener(val owner: RequestUpdateSuccessPopup) : View.OnClickListener {

    /**
     * Reaches the edit fragment through the success popup's owner.
     */
    override fun onClick(view: View) {
        owner.owner.findNavController().navigateUp()
    }

}
