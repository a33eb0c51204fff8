package com.ixdador.client.fragment.request

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.navGraphViewModels
import com.alipay.sdk.app.PayResultActivity
import com.ixdador.client.R
import com.ixdador.client.retrofit.UserRetrofitService
import com.ixdador.common.retrofit.enums.RequestStatus
import app.client.main.ui.request.RequestFragmentArgs
import app.feed.CheckRequestStoreCallbackHandler
import app.feed.CheckRequestStoreHandler
import app.feed.RequestCreateViewModel
import app.focus.keyboard.DataBindingFragment

class RequestFragment : DataBindingFragment() {
    val args by navArgs<RequestFragmentArgs>()
    /**
     * Scoped to nav_graph_request, so the edit and details screens reached from here share this
     * model and receive the fetch started below.
     */
    private val viewModel by navGraphViewModels<RequestCreateViewModel>(R.id.nav_graph_request)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A requestId of 0 means there is nothing to load: the create action is taken, and no
        // fetch or status check happens.
        if (args.requestId == 0) {
            PayResultActivity.b.J0(this, R.id.action_requestFragment_to_requestCreateFragment, null, 2)
        } else {
            val request = args.request
            if (request != null) {
                // The request was handed over: show it right away and refresh it
                val model = viewModel
                PayResultActivity.b.d1(model.request, request)
                PayResultActivity.b.d1(model.loading, true)
                UserRetrofitService.getRequest(request.id, CheckRequestStoreHandler(model))
            } else {
                // Only the id is known here, so loading is raised before the fetch.
                val model = viewModel
                val requestId = args.requestId
                PayResultActivity.b.d1(model.loading, true)
                UserRetrofitService.getRequest(requestId, CheckRequestStoreCallbackHandler(model, null))
            }
            // Only a handed-over request has a status. When just the id was given, the status is
            // null and the details action is always taken.
            when (args.request?.status) {
                RequestStatus.ADDITIONAL_PHOTO_PENDING,
                RequestStatus.CHECKER_CHECK_PENDING -> PayResultActivity.b.J0(this, R.id.action_requestFragment_to_requestEditFragment, null, 2)
                else -> PayResultActivity.b.J0(this, R.id.action_requestFragment_to_requestDetailsFragment, null, 2)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
