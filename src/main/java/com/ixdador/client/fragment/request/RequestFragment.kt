/*
 * Acts as the entry point of the request graph: when created, it sends the user either to the
 * create screen or, after loading a request, to the edit or details screen. The view model is
 * scoped to the request graph, so the screen navigated to sees the same request and loading state
 * seeded here. The fetch is asynchronous, and navigation happens at once, without waiting for the
 * response.
 */
package com.ixdador.client.fragment.request

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.ixdador.client.R
import com.ixdador.client.retrofit.UserRetrofitService
import com.ixdador.common.retrofit.enums.RequestStatus
import app.client.main.ui.request.RequestFragmentArgs
import app.feed.CheckRequestStoreCallbackHandler
import app.feed.CheckRequestStoreHandler
import app.feed.RequestCreateViewModel
import app.focus.keyboard.DataBindingFragment
import androidx.navigation.fragment.findNavController
import app.extensions.updateValue

class RequestFragment : DataBindingFragment() {
    val args by navArgs<RequestFragmentArgs>()
    private val viewModel by navGraphViewModels<RequestCreateViewModel>(R.id.nav_graph_request)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A requestId of 0 means no existing request, so creation starts instead.
        if (args.requestId == 0) {
            this.findNavController().navigate(R.id.action_requestFragment_to_requestCreateFragment)
        } else {
            val request = args.request
            // Without a passed request only the id is known, so nothing is shown until the fetch
            // completes, and a different handler is used.
            if (request != null) {
                // The request was handed over: show it right away and refresh it
                val model = viewModel
                model.request.updateValue(request)
                model.loading.updateValue(true)
                UserRetrofitService.getRequest(request.id, CheckRequestStoreHandler(model))
            } else {
                val model = viewModel
                val requestId = args.requestId
                model.loading.updateValue(true)
                UserRetrofitService.getRequest(requestId, CheckRequestStoreCallbackHandler(model, null))
            }
            // The status comes only from the passed request; when just an id was passed it is null
            // here, so the details screen is chosen.
            when (args.request?.status) {
                RequestStatus.ADDITIONAL_PHOTO_PENDING,
                RequestStatus.CHECKER_CHECK_PENDING -> this.findNavController().navigate(R.id.action_requestFragment_to_requestEditFragment)
                else -> this.findNavController().navigate(R.id.action_requestFragment_to_requestDetailsFragment)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
