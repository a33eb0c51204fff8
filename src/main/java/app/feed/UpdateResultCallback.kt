package app.feed

import com.alipay.sdk.app.PayResultActivity
import com.ixdador.client.R
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.response.SuccessResponse
import app.adapter.diff.ActivatableLiveData
import app.binding.getAppString

class UpdateResultCallback(
    private val viewModel: CheckRequestViewModel,
    private val onComplete: (() -> Unit)?
) : (RetrofitResult<SuccessResponse>) -> Unit {
    override fun invoke(result: RetrofitResult<SuccessResponse>) {
        PayResultActivity.b.d1(viewModel.loadingState, false)
        when (result) {
            is RetrofitResult.Success -> {
                // A transport success with success false is reported as an error built from
                // err_update, so observers see one error type.
                if (result.data.success) {
                    // onComplete is not called here but passed to refreshUserRequest; on either
                    // failure path this callback never invokes it.
                    viewModel.refreshUserRequest(onComplete)
                } else {
                    viewModel.errorEvent.k(
                        RetrofitResult.Error(
                            Exception(
                                getAppString(
                                    R.string.err_update
                                )
                            )
                        )
                    )
                }
            }

            is RetrofitResult.Error -> {
                (viewModel.errorEvent as ActivatableLiveData<RetrofitResult.Error<*>>).k(
                    result
                )
            }
        }
    }
}
