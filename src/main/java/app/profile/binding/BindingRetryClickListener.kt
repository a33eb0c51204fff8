/*
 * On click, navigates up from the EditPhoneFragment reached through BindFailurePopup and its
 * BindRequestAction.
 */
package app.profile.binding

import android.view.View
import androidx.navigation.fragment.findNavController

class BindingRetryClickListener(
    val owner: BindFailurePopup,
) : View.OnClickListener {
    override fun onClick(it: View?) {
        owner.owner.owner.findNavController().navigateUp()
    }
}
