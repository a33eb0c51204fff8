package app.feed

import com.alipay.sdk.app.PayResultActivity
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.PaginatedResponse
import com.ixdador.common.retrofit.model.UserStat

class UserStatsAppendHandler(

    private val viewModel: FeedViewModel,
    private val callback: (() -> Unit)?

) : (RetrofitResult<PaginatedResponse<UserStat>>) -> Unit {

    override fun invoke(result: RetrofitResult<PaginatedResponse<UserStat>>) {

        PayResultActivity.b.d1(viewModel.loading, false)

        when (result) {

            is RetrofitResult.Success -> {

                PayResultActivity.b.d1(viewModel.usersPaged, result.data)

                // Deduplicates by userId rather than id, and held entries win. Throws if _users is
                // still null. Held 5,6 plus page 6,7 give 5,6,7.
                viewModel._users.value =
                    (viewModel._users.value!! + result.data.data)
                        .distinctBy {

                            it.userId

                        }

            }
            is RetrofitResult.Error -> viewModel.errors.value = result

        }

        callback?.invoke()

    }

}
