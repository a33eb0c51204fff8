/*
 * Clears loading for a total-count request and either publishes the response's total to feedsTotal
 * or posts the failure to errors; no callback follows.
 */
package app.feed

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.response.TotalResponse
import app.extensions.updateValue

class TotalCountHandler(

    private val viewModel: FeedViewModel

) : (RetrofitResult<TotalResponse>) -> Unit {

    override fun invoke(result: RetrofitResult<TotalResponse>) {

        viewModel.loading.updateValue(false)

        when (result) {

            is RetrofitResult.Success -> viewModel.feedsTotal.updateValue(result.data.total)
            is RetrofitResult.Error -> viewModel.errors.value = result

        }

    }

}
