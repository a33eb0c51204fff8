package app.check.views

import android.view.View
import com.alipay.sdk.app.PayResultActivity
import app.feed.LockCheckCallback
import com.ixdador.client.R
import com.ixdador.client.fragment.check.ChecksFragment
import com.ixdador.client.retrofit.CheckerRetrofitService
import com.ixdador.client.retrofit.request.PatchCheckRequest

/**
 * Confirm button of the assignment dialog. It patches the request with the current user's id, and
 * LockCheckCallback then decides when the edit screen opens.
 */
class AssignClickListener(private val parent: ConfirmAssignDialogSetup) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = ChecksFragment.viewModelOf(parent.owner.fragment)
        // Throws if the current user has not been loaded yet.
        val me = parent.owner.fragment.mainViewModel.me.value!!
        val request = parent.request

        val assignCallback: () -> Unit = {
            // navigate to the check edit screen
            PayResultActivity.b.I0(parent.owner.fragment, R.id.action_checksFragment_to_checkEditFragment, parent.bundle, null, 4)
        }

        PayResultActivity.b.d1(viewModel.loadingState, true)
        PayResultActivity.b.d1(viewModel.userRequest, request)

        // Assigns this request to the signed-in user by id.
        val patchRequest = PatchCheckRequest(request.id, me.id)

        CheckerRetrofitService.patchCheckRequest(patchRequest, LockCheckCallback(viewModel, assignCallback))
    }
}
