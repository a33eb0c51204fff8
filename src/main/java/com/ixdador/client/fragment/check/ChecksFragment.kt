/*
 * Shows one user's check requests for the status and user id passed as navigation arguments, bound
 * to a view model shared across the check navigation graph. The adapter takes its rows from that
 * view model's request list, and a request click handler handles row clicks. Swipe and
 * reversed-scroll refresh listeners are paired with observable flags. Each start reloads the
 * requests, and every error the view model emits opens an alert dialog.
 */
package com.ixdador.client.fragment.check

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.binding3.ResourceIds
import app.check.views.CheckRequestClickHandler
import app.check.views.ChecksFragmentArgs
import app.check.views.ChecksRefreshListener
import app.check.views.ChecksReversedRefreshListener
import app.check.views.ErrorDialogSetup
import app.feed.CheckRequestViewModel
import app.feed.FeedViewModel
import app.adapter.diff.BindingAdapter
import app.focus.keyboard.DataBindingFragment
import app.livedata.observeFromFragment
import carbon.widget.TextView
import com.ixdador.client.R
import com.ixdador.common.retrofit.enums.RequestStatus
import app.extensions.alertDialog

class ChecksFragment : DataBindingFragment() {

    val navArgs by navArgs<ChecksFragmentArgs>()

    val sharedViewModel by activityViewModels<FeedViewModel>()
    /**
     * Scoped to the check navigation graph, so the same instance lives as long as that graph is on
     * the back stack.
     */
    val checksViewModel by navGraphViewModels<CheckRequestViewModel>(R.id.nav_graph_check)

    /**
     * Built on first access, so the nav-graph view model is not looked up while the fragment is
     * being constructed.
     */
    val adapter by lazy {
        BindingAdapter(this, R.layout.item_request, checksViewModel.userRequestsLive, 30,
                BindingAdapter.toClickListener(CheckRequestClickHandler(this)))
    }

    val isRefreshing = ObservableBoolean(false)

    val swipeListener by lazy {
        ChecksRefreshListener(this)
    }

    val isReversedRefreshing = ObservableBoolean(false)

    val scrollListener by lazy {
        ChecksReversedRefreshListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // For completed checks the app bar change happens before the layout is inflated, on each
        // view creation.
        val isCompleted = navArgs.status === RequestStatus.CHECKER_CHECK_COMPLETED

        // Completed checks hide the app bar's end text
        if (isCompleted) host!!.appBar.findViewById<TextView>(ResourceIds.text_end).visibility = View.GONE

        return inflateBinding(R.layout.fragment_checks, container, false) {
            it.setVariable(22, checksViewModel)
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so coming back to this screen reloads the list; the last argument
        // is passed as null.
        checksViewModel.loadUserRequests(navArgs.status, navArgs.userId, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is tied to the fragment's lifecycle, and each emitted error builds and
        // shows a new dialog.
        observeFromFragment(checksViewModel.errors) { error ->
            this.alertDialog(ErrorDialogSetup(this, error)).show()
        }
    }
}
