package app.check.views

import com.alipay.sdk.app.PayResultActivity
import app.client.main.ui.request.RequestFragmentArgs
import app.feed.CheckRequestCallback
import com.ixdador.client.fragment.check.ChecksFragment
import com.ixdador.client.retrofit.CheckerRetrofitService
import com.ixdador.common.retrofit.enums.RequestStatus
import com.ixdador.common.retrofit.model.CheckRequest

class CheckRequestClickHandler(val fragment: ChecksFragment) : (CheckRequest) -> Unit {
    override fun invoke(request: CheckRequest) {
        val bundle = RequestFragmentArgs(request.id, request).toBundle()

        // Only these two statuses are handled. Any other status throws, so this handler suits only
        // lists filtered to one of them.
        when (fragment.navArgs.status) {
            RequestStatus.IN_FULFILLMENT -> {
                val viewModel = fragment.viewModel
                val navigateToDetailsAction = NavigateToDetailsAction(this, bundle)

                PayResultActivity.b.d1(viewModel.loadingState, true)
                PayResultActivity.b.d1(viewModel.userRequest, request)

                // Reloads the request first. CheckRequestCallback decides when the navigation to
                // details runs.
                CheckerRetrofitService.getCheckRequest(request.id, CheckRequestCallback(viewModel, navigateToDetailsAction))
            }

            // Submitted requests ask for confirmation before they are assigned.
            RequestStatus.SUBMITTED -> PayResultActivity.b.f1(fragment, ConfirmAssignDialogSetup(this, request, bundle)).show()

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
