/*
 * Stores each image load result in the shared success list or failure list according to its type,
 * then calls onComplete after every single result, so the completion step decides whether the
 * batch is done.
 */
package app.account.profile

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.AssetImage

/** Collects the result of each image load, then notifies onComplete. */
class AssetImageCollector(
	viewModel: AccountViewModel,
	private val successes: ArrayList<AssetImage>,
	private val failures: ArrayList<RetrofitResult<AssetImage>>,
	private val onComplete: () -> Unit
) : (RetrofitResult<AssetImage>) -> Unit
{
	override fun invoke(result: RetrofitResult<AssetImage>) {
		when (result) {
			is RetrofitResult.Success -> successes.add(result.data)
			is RetrofitResult.Error -> failures.add(result)
		}
		onComplete()
	}
}
