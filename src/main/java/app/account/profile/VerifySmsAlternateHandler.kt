/*
 * Handles the result of an SMS code check by clearing the loading flag of the view model, then
 * calling onSuccess when the body reports success; a body reporting failure becomes an Error with
 * a fixed message, and received Errors are posted directly.
 */
package app.account.profile

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.response.SuccessResponse
import app.extensions.updateValue

/** Callback invoked with the result of verifying an SMS code. */
class VerifySmsAlternateHandler(
	private val viewModel: AccountViewModel,
	private val onSuccess: (() -> Unit)?
) : (RetrofitResult<SuccessResponse>) -> Unit
{
	override fun invoke(result: RetrofitResult<SuccessResponse>) {
		viewModel.loadingState.updateValue(false)
		when (result) {
			is RetrofitResult.Success -> if (result.data.success) onSuccess?.invoke() else viewModel.errors.setValue(RetrofitResult.Error(
				Exception("Failed to verify sms, please try again later.")))
			is RetrofitResult.Error -> viewModel.errors.setValue(result)
		}
	}
}
