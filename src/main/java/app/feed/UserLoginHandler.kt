/*
 * Clears loading for a call returning a User and, on success, calls login with the two strings
 * captured at construction, ignoring the returned User; failures go to errors.
 */
package app.feed

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.User
import app.extensions.updateValue

class UserLoginHandler(

    private val viewModel: FeedViewModel,
    private val firstArg: String,
    private val secondArg: String

) : (RetrofitResult<User>) -> Unit {

    override fun invoke(result: RetrofitResult<User>) {

        viewModel.loading.updateValue(false)

        when (result) {

            is RetrofitResult.Success -> viewModel.login(
                firstArg,
                secondArg
            )

            is RetrofitResult.Error -> viewModel.errors.value = result

        }
    }

}
