package app.auth.resetpassword

import android.view.View
import com.alipay.sdk.app.PayResultActivity
import com.ixdador.client.R

/**
 * Confirm-button handler; passes the fragment and the reset-to-sign-in action id to J0.
 */
class ResetPasswordSignInClickListener(
    val navigator: ResetPasswordSuccessPopup,
) : View.OnClickListener {
    override fun onClick(it: View?) {
        PayResultActivity.b.J0(navigator.outer.outer.fragment, R.id.action_resetPasswordFragment_to_signInFragment, null, 2)
    }
}
