package app.profile.binding

import app.feed.HomeFeedTarget
import app.focus.keyboard.SimpleDialogFragment
import com.alipay.sdk.app.PayResultActivity

/**
 * Callback that shows the bind-success popup over HomeFeedTarget's outer.
 */
class BindSuccessAction(
    val owner: HomeFeedTarget,
) : () -> Unit {
    override fun invoke() {
        SimpleDialogFragment.show(PayResultActivity.b.f1(owner.outer, BindSuccessPopup(this)))
    }
}
