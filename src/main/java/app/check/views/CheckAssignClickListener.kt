package app.check.views

import android.view.View
import app.feed.UnlockCheckCallback
import com.alipay.sdk.app.PayResultActivity
import com.ixdador.client.fragment.check.CheckEditFragment
import com.ixdador.client.retrofit.CheckerRetrofitService

class CheckAssignClickListener(
    val owner: ReleaseConfirmDialogConfig
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = CheckEditFragment.getViewModelOf(owner.host.host)
        // nextAction is only built here; UnlockCheckCallback decides whether and when it runs.
        val nextAction = { PayResultActivity.b.K0(owner.host.host) }
        PayResultActivity.b.d1(viewModel.loadingState, true)
        // userRequest must already be loaded, because the release targets its id.
        CheckerRetrofitService.patchCheckRequestRelease(
            viewModel.userRequest.value!!.id,
            UnlockCheckCallback(viewModel, nextAction)
        )
    }
}
