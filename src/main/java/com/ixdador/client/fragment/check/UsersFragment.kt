/*
 * Lists users with checks of one status from the activity-scoped feed view model and fetches them
 * again on every start. Subclasses change the status, search query, search bar, refresh and
 * empty-state hooks, which feed both the layout bindings and the request. fetchUsers sets the
 * loading flag. When the stored filter differs from the requested status, it clears the list and
 * reactivates paging. It then passes the reply to a replace handler with an optional callback.
 */
package com.ixdador.client.fragment.check

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import app.check.views.UserStatNavigator
import app.check.views.UsersRefreshListener
import app.check.views.UsersReversedRefreshListener
import app.feed.FeedViewModel
import app.feed.UserStatsReplaceHandler
import app.adapter.diff.BindingAdapter
import app.focus.keyboard.DataBindingFragment
import com.ixdador.client.R
import com.ixdador.client.retrofit.CheckerRetrofitService
import com.ixdador.common.retrofit.enums.RequestStatus
import androidx.navigation.fragment.findNavController
import app.extensions.updateValue

open class UsersFragment : DataBindingFragment() {

    /**
     * Lazy because subclasses override isEmptyStateShown with an initializer that runs after this
     * constructor, so reading it eagerly would see false.
     */
    val adapter by lazy {
        BindingAdapter(this, R.layout.item_user, viewModel.usersLive, 38,
                BindingAdapter.toClickListener(UserStatNavigator(this)),
                bindingVars = mapOf(34 to isEmptyStateShown))
    }

    val viewModel by activityViewModels<FeedViewModel>()

    val isRefreshing = ObservableBoolean(false)

    val swipeListener by lazy {
        UsersRefreshListener(this)
    }

    val isReversedRefreshing = ObservableBoolean(false)

    val scrollListener by lazy {
        UsersReversedRefreshListener(this)
    }

    open fun isSearchBarVisible() = false

    open val isEmptyStateShown = false

    open fun isRefreshEnabled() = true

    open fun getSearchQuery(): String? = null

    open fun getStatus() = RequestStatus.CHECKER_CHECK_PENDING

    /**
     * The hook values are read once, when the view is created, so later changes to them do not
     * reach the layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBinding(R.layout.fragment_users, container, false) {
            it.setVariable(22, viewModel)
            it.setVariable(33, isRefreshEnabled())
            it.setVariable(36, isSearchBarVisible())
        }
    }

    override fun onStart() {
        super.onStart()

        fetchUsers(null)
    }

    /**
     * Navigates by an action id, which only works while the current destination defines that
     * action.
     */
    val onRowClickListener = View.OnClickListener {
        this.findNavController().navigate(R.id.action_usersFragment_to_usersCompletedFragment)
    }

    /**
     * The callback may be null; it is handed to the replace handler along with the view model.
     */
    fun fetchUsers(callback: (() -> Unit)?) {
        viewModel.run {
            // Qualified because inside run the receiver is the view model, so the fragment's
            // possibly overridden hooks must be named explicitly.
            val status = this@UsersFragment.getStatus()
            val searchQuery = this@UsersFragment.getSearchQuery()

            loading.updateValue(true)

            // A different status filter starts from an empty list
            if (usersFilter.value != status) {
                // For example, if the stored filter is pending and the status is completed, the
                // old rows are dropped before the request starts, so they don't show under the new
                // filter.
                users.value = emptyList()
                usersPaged.setActive()
            }

            CheckerRetrofitService.getCheckUsers(status, searchQuery, handler = UserStatsReplaceHandler(this, callback))
        }
    }
}
