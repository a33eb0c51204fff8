/*
 * A click logs out through the profile view model of the owning SettingsFragment.
 */
package app.profile.binding

import android.view.View
import com.ixdador.client.fragment.profile.SettingsFragment

class SettingsClickListener(
    val owner: SettingsFragment,
) : View.OnClickListener {
    override fun onClick(it: View?) {
        owner.profileViewModel.logout()
    }
}
