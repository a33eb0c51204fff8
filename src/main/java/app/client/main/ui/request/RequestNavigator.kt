package app.client.main.ui.request

import com.alipay.sdk.app.PayResultActivity
import com.ixdador.client.R
import com.ixdador.common.retrofit.model.CheckRequest

class RequestNavigator(val owner: HomeFragmentTarget) : (CheckRequest) -> Unit {

    override fun invoke(request: CheckRequest) {
        // Both the id and the whole request go into the bundle, under the keys toBundle writes.
        PayResultActivity.b.I0(
            owner.fragment,
            R.id.action_requestsFragment_to_nav_graph_request,
            RequestFragmentArgs(request.id, request).toBundle(),
            null,
            4
        )
    }

}
