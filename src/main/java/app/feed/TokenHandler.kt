/*
 * Clears loading for a token request, then passes the token string of a successful Token to
 * saveToken, or posts the failure to errors.
 */
package app.feed

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.Token
import app.extensions.updateValue

class TokenHandler(

    private val viewModel: FeedViewModel

) : (RetrofitResult<Token>) -> Unit {

    override fun invoke(result: RetrofitResult<Token>) {

        viewModel.loading.updateValue(false)

        when (result) {

            is RetrofitResult.Success -> viewModel.saveToken(result.data.token)
            is RetrofitResult.Error -> viewModel.errors.value = result

        }

    }

}
