package app.feed

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.CheckRequest
import com.ixdador.common.retrofit.model.PaginatedResponse
import app.extensions.updateValue

class CheckRequestsAppendHandler(

    private val viewModel: FeedViewModel,
    private val callback: (() -> Unit)?

) : (RetrofitResult<PaginatedResponse<CheckRequest>>) -> Unit {

    override fun invoke(result: RetrofitResult<PaginatedResponse<CheckRequest>>) {

        viewModel.loading.updateValue(false)

        when (result) {

            is RetrofitResult.Success -> {

                viewModel.requestsPaged.updateValue(result.data)

                // Throws if requests is still null, so it must hold a list before appending. Held
                // ids 1,2,3 plus page 3,4 give 1,2,3,4; earlier copies win.
                viewModel.requests.value =
                    (viewModel.requests.value!! + result.data.data)
                        .distinctBy {

                            it.id

                        }

            }
            is RetrofitResult.Error -> viewModel.errors.value = result

        }

        callback?.invoke()

    }

}
