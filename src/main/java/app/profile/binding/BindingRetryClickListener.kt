package app.profile.binding

import android.view.View
import com.alipay.sdk.app.PayResultActivity

/**
 * Button handler for BindFailurePopup; reaches the fragment through three owner levels.
 */
class BindingRetryClickListener(
    val owner: BindFailurePopup,
) : View.OnClickListener {
    override fun onClick(it: View?) {
        PayResultActivity.b.K0(owner.owner.owner.outer.fragment)
    }
}
