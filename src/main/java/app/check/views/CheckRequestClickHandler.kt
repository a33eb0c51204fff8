/*
 * Reacts to a tap on a check request according to the status the list was opened with. For
 * completed checks it fetches the request and then opens the details screen. For pending ones it
 * shows the assign confirmation dialog. Both paths carry the same bundle, built from the request
 * id and the request.
 */
package app.check.views

import app.client.main.ui.request.RequestFragmentArgs
import app.feed.CheckRequestCallback
import com.ixdador.client.fragment.check.ChecksFragment
import com.ixdador.client.retrofit.CheckerRetrofitService
import com.ixdador.common.retrofit.enums.RequestStatus
import com.ixdador.common.retrofit.model.CheckRequest
import app.extensions.alertDialog
import app.extensions.updateValue

class CheckRequestClickHandler(val fragment: ChecksFragment) : (CheckRequest) -> Unit {
    override fun invoke(request: CheckRequest) {
        val bundle = RequestFragmentArgs(request.id, request).toBundle()

        // Any status other than the two handled below reaches the else branch and throws.
        when (fragment.navArgs.status) {
            RequestStatus.CHECKER_CHECK_COMPLETED -> {
                val viewModel = fragment.checksViewModel
                val navigateToDetailsAction = NavigateToDetailsAction(this, bundle)

                viewModel.loadingState.updateValue(true)
                viewModel.userRequest.updateValue(request)

                CheckerRetrofitService.getCheckRequest(request.id, CheckRequestCallback(viewModel, navigateToDetailsAction))
            }

            RequestStatus.CHECKER_CHECK_PENDING -> fragment.alertDialog(ConfirmAssignDialogSetup(this, request, bundle)).show()

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
