/*
 * Applies a page of user stats to FeedViewModel: loading is cleared, on success usersPaged and
 * users are both overwritten with the new page, and on failure the error goes to errors.
 */
package app.feed

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.PaginatedResponse
import com.ixdador.common.retrofit.model.UserStat
import app.extensions.updateValue

class UserStatsReplaceHandler(

    private val viewModel: FeedViewModel,
    private val callback: (() -> Unit)?

) : (RetrofitResult<PaginatedResponse<UserStat>>) -> Unit {

    override fun invoke(result: RetrofitResult<PaginatedResponse<UserStat>>) {

        viewModel.loading.updateValue(false)

        when (result) {

            is RetrofitResult.Success -> {

                viewModel.usersPaged.updateValue(result.data)
                // Replaces the list outright, so stats from earlier pages are dropped.
                viewModel.users.updateValue(result.data.data)

            }
            is RetrofitResult.Error -> viewModel.errors.value = result

        }

        // Runs after both success and failure, unless no callback was given.
        callback?.invoke()

    }

}
