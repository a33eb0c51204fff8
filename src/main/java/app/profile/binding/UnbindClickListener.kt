package app.profile.binding

import android.view.View
import app.focus.keyboard.SimpleDialogFragment
import com.alipay.sdk.app.PayResultActivity
import com.ixdador.client.fragment.profile.SettingsFragment
import com.ixdador.client.fragment.profile.UnbindWeChatDialog

class UnbindClickListener(
    val owner: UnbindWeChatDialog,
) : View.OnClickListener {
    override fun onClick(it: View?) {
        // Calls updateWeChat with null and false; UnbindRequestAction runs as the callback.
        SettingsFragment.viewModel(owner.outer.fragment).updateWeChat(null, false, UnbindRequestAction())
    }

    /**
     * Inner class, so the popup can reach the enclosing listener and, through it, the fragment.
     */
    inner class UnbindRequestAction : () -> Unit {
        val outer: UnbindClickListener
            get() = this@UnbindClickListener

        override fun invoke() {
            SimpleDialogFragment.show(PayResultActivity.b.f1(owner.outer.fragment, UnbindSuccessPopup(this)))
        }
    }
}
