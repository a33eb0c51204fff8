package app.auth.resetpassword

import android.view.View
import com.ixdador.client.R
import androidx.navigation.fragment.findNavController

/**
 * Confirm-button handler; navigates the fragment by the reset-to-sign-in action.
 */
class ResetPasswordSignInClickListener(
    val navigator: ResetPasswordSuccessPopup,
) : View.OnClickListener {
    override fun onClick(it: View?) {
        navigator.outer.findNavController().navigate(R.id.action_resetPasswordFragment_to_signInFragment)
    }
}
