/*
 * Adds a page of user stats to FeedViewModel: loading is cleared, on success usersPaged takes the
 * new page metadata and the page's entries are merged into users, and on failure the error goes to
 * errors.
 */
package app.feed

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.PaginatedResponse
import com.ixdador.common.retrofit.model.UserStat
import app.extensions.updateValue

class UserStatsAppendHandler(

    private val viewModel: FeedViewModel,
    private val callback: (() -> Unit)?

) : (RetrofitResult<PaginatedResponse<UserStat>>) -> Unit {

    override fun invoke(result: RetrofitResult<PaginatedResponse<UserStat>>) {

        viewModel.loading.updateValue(false)

        when (result) {

            is RetrofitResult.Success -> {

                // usersPaged holds only the latest page's metadata, while users keeps entries from
                // every page merged so far.
                viewModel.usersPaged.updateValue(result.data)

                // Deduplicates by userId rather than id, and held entries win. Throws if users is
                // still null. Held 5,6 plus page 6,7 give 5,6,7.
                viewModel.users.value =
                    (viewModel.users.value!! + result.data.data)
                        .distinctBy {

                            it.userId

                        }

            }
            is RetrofitResult.Error -> viewModel.errors.value = result

        }

        // Runs whether the call succeeded or failed, unless no callback was given.
        callback?.invoke()

    }

}
