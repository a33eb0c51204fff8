/*
 * Handles the confirm button of the assign dialog. It marks the checks view model as loading and
 * stores the chosen request there. It then sends a patch that pairs the request id with the
 * current user's id. LockCheckCallback gets the view model and a lambda that opens the edit screen
 * with the dialog's bundle.
 */
package app.check.views

import android.view.View
import app.feed.LockCheckCallback
import com.ixdador.client.R
import com.ixdador.client.fragment.check.ChecksFragment
import com.ixdador.client.retrofit.CheckerRetrofitService
import com.ixdador.client.retrofit.request.PatchCheckRequest
import androidx.navigation.fragment.findNavController
import app.extensions.updateValue

class AssignClickListener(private val parent: ConfirmAssignDialogSetup) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = parent.owner.fragment.checksViewModel
        // Throws if the shared view model has no current user yet, because the value is read with
        // !!.
        val me = parent.owner.fragment.sharedViewModel.me.value!!
        val request = parent.request

        // Passed to LockCheckCallback, which decides whether and when to call it.
        val assignCallback: () -> Unit = {
            // navigate to the check edit screen
            parent.owner.fragment.findNavController().navigate(R.id.action_checksFragment_to_checkEditFragment, parent.bundle)
        }

        viewModel.loadingState.updateValue(true)
        viewModel.userRequest.updateValue(request)

        val patchRequest = PatchCheckRequest(request.id, me.id)

        CheckerRetrofitService.patchCheckRequest(patchRequest, LockCheckCallback(viewModel, assignCallback))
    }
}
