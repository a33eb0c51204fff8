package app.account.profile

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.AssetImage
import app.extensions.updateValue

/** Invoked after each result; finishes the batch once all results are in. */
class UploadBatchCompletion(
	private val viewModel: AccountViewModel,
	private val expected: List<*>,
	private val successes: ArrayList<AssetImage>,
	private val failures: ArrayList<RetrofitResult<AssetImage>>,
	private val callback: (ArrayList<RetrofitResult<AssetImage>>, ArrayList<AssetImage>) -> Unit
) : () -> Unit
{
	override fun invoke() {
		// Check if this batch is completed.
		if (successes.size + failures.size == expected.size) {
			viewModel.loadingState.updateValue(false)
			(failures.firstOrNull() as RetrofitResult.Error?)?.let { viewModel.errors.setValue(it) }
			// Runs even when every load failed; failures come first, then successes.
			callback(failures, successes)
		}
	}
}
