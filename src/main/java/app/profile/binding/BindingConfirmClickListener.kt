package app.profile.binding

import android.view.View
import androidx.navigation.fragment.findNavController

/**
 * Confirm-button handler for ProfileUpdatedPopup; navigates the owning fragment up.
 */
class BindingConfirmClickListener(
    val owner: ProfileUpdatedPopup,
) : View.OnClickListener {
    override fun onClick(it: View?) {
        owner.owner.findNavController().navigateUp()
    }
}
