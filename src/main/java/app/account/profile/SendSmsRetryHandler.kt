/*
 * Handles its SMS send result the same way: loading is switched off first, a true success flag
 * triggers the optional onSuccess, and otherwise an Error, either the received one or a new one
 * with a fixed message, reaches errors.
 */
package app.account.profile

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.response.SuccessResponse
import app.extensions.updateValue

/** Callback invoked with the result of sending an SMS. */
class SendSmsRetryHandler(
	private val viewModel: AccountViewModel,
	private val onSuccess: (() -> Unit)?
) : (RetrofitResult<SuccessResponse>) -> Unit
{
	override fun invoke(result: RetrofitResult<SuccessResponse>) {
		viewModel.loadingState.updateValue(false)
		when (result) {
			is RetrofitResult.Success -> if (result.data.success) onSuccess?.invoke() else viewModel.errors.setValue(RetrofitResult.Error(
				Exception("Failed to send sms, please try again later.")))
			is RetrofitResult.Error -> viewModel.errors.setValue(result)
		}
	}
}
