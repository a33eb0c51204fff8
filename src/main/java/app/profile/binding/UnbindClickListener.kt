/*
 * On click, asks the SettingsFragment's profile view model to update WeChat with null and false,
 * passing an inner callback that shows an UnbindSuccessPopup dialog.
 */
package app.profile.binding

import android.view.View
import app.focus.keyboard.SimpleDialogFragment
import com.ixdador.client.fragment.profile.SettingsFragment
import app.extensions.alertDialog

class UnbindClickListener(
    val owner: SettingsFragment.WeChatBindClickListener,
) : View.OnClickListener {
    override fun onClick(it: View?) {
        owner.fragment.profileViewModel.updateWeChat(null, false, UnbindRequestAction())
    }

    inner class UnbindRequestAction : () -> Unit {
        /**
         * Lets UnbindSuccessPopup reach the enclosing listener and its fragment.
         */
        val outer: UnbindClickListener
            get() = this@UnbindClickListener

        override fun invoke() {
            owner.fragment.alertDialog(UnbindSuccessPopup(this)).show()
        }
    }
}
