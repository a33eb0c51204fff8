package app.profile.binding

import android.view.View
import com.alipay.sdk.app.PayResultActivity

/**
 * Confirm-button handler for ProfileErrorPopup; hands the owning fragment to K0.
 */
class BindingDismissClickListener(
    val owner: ProfileErrorPopup,
) : View.OnClickListener {
    override fun onClick(it: View?) {
        PayResultActivity.b.K0(owner.owner.outer.fragment)
    }
}
