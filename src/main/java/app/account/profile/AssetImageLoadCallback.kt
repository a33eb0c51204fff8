/*
 * Handles one asset image load: it clears the loading flag of the view model, then passes the
 * loaded image to the callback or posts the Error to the view model's errors.
 */
package app.account.profile

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.AssetImage
import app.extensions.updateValue

/** Callback invoked with the result of loading an asset image. */
class AssetImageLoadCallback(
	private val viewModel: AccountViewModel,
	private val callback: (AssetImage) -> Unit
) : (RetrofitResult<AssetImage>) -> Unit
{
	override fun invoke(result: RetrofitResult<AssetImage>) {
		viewModel.loadingState.updateValue(false)
		when (result) {
			is RetrofitResult.Success -> callback(result.data)
			is RetrofitResult.Error -> viewModel.errors.setValue(result)
		}
	}
}
