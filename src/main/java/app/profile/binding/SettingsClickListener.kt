package app.profile.binding

import android.view.View
import com.ixdador.client.fragment.profile.BindWeChatDialog
import com.ixdador.client.fragment.profile.SettingsFragment

/**
 * Logs out through the settings view model looked up for the owning fragment.
 */
class SettingsClickListener(
    val owner: BindWeChatDialog,
) : View.OnClickListener {
    override fun onClick(it: View?) {
        SettingsFragment.viewModel(owner.outer.fragment).logout()
    }
}
