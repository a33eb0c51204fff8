package app.check.views

import com.alipay.sdk.app.PayResultActivity
import com.ixdador.client.R
import com.ixdador.client.fragment.check.UsersFragment
import com.ixdador.common.retrofit.model.UserStat

class UserStatNavigator(val owner: UsersFragment) : (UserStat) -> Unit {
    override fun invoke(stat: UserStat) {
        // stat.user is handed over before navigating. The checks screen opens with this user's id
        // and the screen's status.
        owner.viewModel.toolbarProfileLive.k(stat.user)
        // open the checks of the selected user
        PayResultActivity.b.I0(owner, R.id.nav_graph_check, ChecksFragmentArgs(stat.userId, owner.status).toBundle(), null, 4)
    }
}
