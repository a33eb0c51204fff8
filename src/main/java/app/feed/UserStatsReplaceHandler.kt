package app.feed

import com.alipay.sdk.app.PayResultActivity
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.PaginatedResponse
import com.ixdador.common.retrofit.model.UserStat

class UserStatsReplaceHandler(

    private val viewModel: FeedViewModel,
    private val callback: (() -> Unit)?

) : (RetrofitResult<PaginatedResponse<UserStat>>) -> Unit {

    override fun invoke(result: RetrofitResult<PaginatedResponse<UserStat>>) {

        PayResultActivity.b.d1(viewModel.loading, false)

        when (result) {

            is RetrofitResult.Success -> {

                PayResultActivity.b.d1(viewModel.usersPaged, result.data)
                // The items are passed on without merging into the users already held. The
                // callback runs whether the page loaded or failed.
                PayResultActivity.b.d1(viewModel._users, result.data.data)

            }
            is RetrofitResult.Error -> viewModel.errors.value = result

        }

        callback?.invoke()

    }

}
