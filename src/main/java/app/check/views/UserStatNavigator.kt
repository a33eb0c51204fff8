/*
 * When a user stat is picked, it shows that user in the toolbar profile. It then opens the check
 * graph with ChecksFragmentArgs built from the stat's user id and the fragment's current status.
 */
package app.check.views

import com.ixdador.client.R
import com.ixdador.client.fragment.check.UsersFragment
import com.ixdador.common.retrofit.model.UserStat
import androidx.navigation.fragment.findNavController

class UserStatNavigator(val owner: UsersFragment) : (UserStat) -> Unit {
    override fun invoke(stat: UserStat) {
        owner.viewModel.toolbarProfileLive.value = stat.user
        // open the checks of the selected user
        owner.findNavController().navigate(R.id.nav_graph_check, ChecksFragmentArgs(stat.userId, owner.getStatus()).toBundle())
    }
}
