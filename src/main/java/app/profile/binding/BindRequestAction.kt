package app.profile.binding

import app.focus.keyboard.SimpleDialogFragment
import com.alipay.sdk.app.PayResultActivity
import com.ixdador.client.fragment.profile.BindWeChatDialog

/**
 * Callback that shows a SimpleDialogFragment, configured by BindFailurePopup, over the fragment.
 */
class BindRequestAction(
    val owner: BindWeChatDialog,
) : () -> Unit {
    override fun invoke() {
        SimpleDialogFragment.show(PayResultActivity.b.f1(owner.outer.fragment, BindFailurePopup(this)))
    }
}
