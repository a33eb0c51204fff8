/*
 * Releases a check assignment on click: it raises the edit screen's loading flag, then sends a
 * release PATCH for the current request, giving the callback a step that navigates back up.
 */
package app.check.views

import android.view.View
import app.feed.UnlockCheckCallback
import com.ixdador.client.fragment.check.CheckEditFragment
import com.ixdador.client.retrofit.CheckerRetrofitService
import androidx.navigation.fragment.findNavController
import app.extensions.updateValue

class CheckAssignClickListener(
    val owner: ReleaseConfirmDialogConfig
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = owner.host.checkViewModel
        val nextAction: () -> Unit = { owner.host.findNavController().navigateUp() }
        viewModel.loadingState.updateValue(true)
        // The non-null assertion throws if no user request is loaded, and that request's id
        // selects the check to release.
        CheckerRetrofitService.patchCheckRequestRelease(
            viewModel.userRequest.value!!.id,
            UnlockCheckCallback(viewModel, nextAction)
        )
    }
}
