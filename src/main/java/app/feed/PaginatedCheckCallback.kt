/*
 * Appends one page of check requests to CheckRequestViewModel: it stores the paginated response,
 * publishes errors, and runs onComplete whether or not the call succeeded.
 */
package app.feed

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.CheckRequest
import com.ixdador.common.retrofit.model.PaginatedResponse
import app.extensions.updateValue

class PaginatedCheckCallback @Suppress("UNUSED") constructor(
    private val viewModel: CheckRequestViewModel,
    private val onComplete: (() -> Unit)?
): RRCallback<PaginatedResponse<CheckRequest>> {

    override fun invoke(it: RetrofitResult<PaginatedResponse<CheckRequest>>) {
        viewModel.loadingState.updateValue(false)

        when (it) {
            is RetrofitResult.Success -> {
                viewModel.userRequestsPaginatedResponse.updateValue(it.data)
                // Needs a non-null existing list; distinctBy keeps the first item per id, so [1,2]
                // plus the page [2,3] gives [1,2,3] with the old 2 kept.
                viewModel.userRequests.value = (viewModel.userRequests.value!! + it.data.data)
                    .distinctBy { it.id }
            }
            is RetrofitResult.Error -> viewModel.errorEvent.value = it
        }

        onComplete?.invoke()
    }
}
