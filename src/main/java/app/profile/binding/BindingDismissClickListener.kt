package app.profile.binding

import android.view.View
import androidx.navigation.fragment.findNavController

/**
 * Confirm-button handler for ProfileErrorPopup; navigates the owning fragment up.
 */
class BindingDismissClickListener(
    val owner: ProfileErrorPopup,
) : View.OnClickListener {
    override fun onClick(it: View?) {
        owner.owner.findNavController().navigateUp()
    }
}
