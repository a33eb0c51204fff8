package app.profile.binding

import android.view.View
import com.alipay.sdk.app.PayResultActivity

/**
 * Confirm-button handler for ProfileUpdatedPopup; hands the owning fragment to K0.
 */
class BindingConfirmClickListener(
    val owner: ProfileUpdatedPopup,
) : View.OnClickListener {
    override fun onClick(it: View?) {
        PayResultActivity.b.K0(owner.owner.outer.fragment)
    }
}
