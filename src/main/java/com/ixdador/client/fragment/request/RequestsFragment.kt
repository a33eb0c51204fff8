/*
 * Lists the user's check requests from an activity-scoped feed view model, so the list and loading
 * state are shared with other fragments of the same activity and outlive this view. The adapter
 * binds the view model's live request list to item rows, opens a request through RequestNavigator
 * on click and takes item ids from RequestIdGetter. Each resume sets loading and re-fetches the
 * whole list, and the handler replaces the stored one.
 */
package com.ixdador.client.fragment.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import com.ixdador.client.R
import com.ixdador.client.retrofit.UserRetrofitService
import com.ixdador.common.retrofit.model.CheckRequest
import app.adapter.diff.BindingAdapter
import app.client.main.ui.request.RequestIdGetter
import app.client.main.ui.request.RequestNavigator
import app.client.main.ui.request.RequestsRefreshListener
import app.client.main.ui.request.RequestsSwipeRefreshListener
import app.feed.CheckRequestsReplaceHandler
import app.feed.FeedViewModel
import app.focus.keyboard.DataBindingFragment
import androidx.navigation.fragment.findNavController
import app.extensions.updateValue

class RequestsFragment : DataBindingFragment() {
    val viewModel by activityViewModels<FeedViewModel>()
    /**
     * Lazy so the view model and fragment are first touched on use, after attachment rather than
     * at construction.
     */
    val adapter by lazy {
        // 30 is the data-binding variable id of an item
        BindingAdapter<CheckRequest>(this, R.layout.item_request, viewModel.requestsLive, 30,
            BindingAdapter.toClickListener(RequestNavigator(this)), idProvider = RequestIdGetter)
    }
    /**
     * Both flags start false.
     */
    val isLoading = ObservableBoolean(false)
    val refreshListener by lazy { RequestsSwipeRefreshListener(this) }
    val isRefreshing = ObservableBoolean(false)
    val reversedRefreshListener by lazy { RequestsRefreshListener(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
        = inflateBinding(R.layout.fragment_requests, container, false) {
            // 22 is the data-binding variable id of the view model
            it.setVariable(22, viewModel)
        }

    /**
     * Reloading here, not in onCreateView, also refreshes the list when returning from a request
     * screen.
     */
    override fun onResume() {
        super.onResume()
        val model = viewModel
        model.loading.updateValue(true)
        UserRetrofitService.getRequests(callback = CheckRequestsReplaceHandler(model, null))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Retry opens the request graph rather than fetching the list again.
     */
    val retryClickListener = View.OnClickListener {
        this.findNavController().navigate(R.id.action_requestsFragment_to_nav_graph_request)
    }
}
