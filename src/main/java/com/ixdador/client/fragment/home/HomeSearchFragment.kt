/*
 * Shows search results from a feed view model shared with the host activity, driven by a search
 * field that lives in the host's app bar rather than in this fragment's layout. During creation
 * the field's current text is pushed to the view model as the keyword, pressing the keyboard's
 * done action repeats this with the new text, and the keyboard is opened on the field. The adapter
 * lists the view model's feed live data, while the refresh flags and listeners are exposed for the
 * inflated layout to bind.
 */
package com.ixdador.client.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import app.adapter.diff.BindingAdapter
import app.binding3.ResourceIds
import app.feed.FeedViewModel
import app.focus.keyboard.DataBindingFragment
import app.home.listeners.SearchFeedClickHandler
import app.home.listeners.SearchRefreshListener
import app.home.listeners.SearchSwipeRefreshListener
import carbon.widget.EditText
import com.ixdador.client.R
import com.ixdador.common.retrofit.model.FeedRequest

class HomeSearchFragment : DataBindingFragment() {

    /**
     * Scoped to the activity, so fragments that ask for the same type there share its keyword and
     * feeds.
     */
    val viewModel by activityViewModels<FeedViewModel>()

    // 30 is the item layout's binding variable id
    val feedAdapter by lazy {
        // Lazy, so it is built on first use; each row binds one FeedRequest, and clicks go to a
        // SearchFeedClickHandler holding this fragment.
        BindingAdapter<FeedRequest>(
                this, R.layout.item_feed, viewModel.feedsLive,
                30, BindingAdapter.toClickListener(SearchFeedClickHandler(this))
        )
    }

    val refreshState = ObservableBoolean(false)

    val refreshListener by lazy { SearchSwipeRefreshListener(this) }

    val loadingFlag = ObservableBoolean(false)

    val reversedRefreshListener by lazy { SearchRefreshListener(this) }

    /**
     * Looked up again on every access; throws if host is null or the app bar has no such view.
     */
    val searchEditText: EditText
        get() = host!!.appBar.findViewById<EditText>(ResourceIds.text_search)

    // 22 is the layout's binding variable id for the view model
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflateBinding(R.layout.fragment_home_search, container, false) {
        it.setVariable(22, viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view of this fragment exists, which works because the field belongs to
        // the host.
        viewModel.onKeywordChanged(searchEditText.text!!, null)
        searchEditText.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                host!!.inputMethodHelper?.hideKeyboard(searchEditText)
                searchEditText.clearFocus()
                viewModel.onKeywordChanged(searchEditText.text!!, null)
                true
            }
            else {
                false
            }
        }
        host!!.inputMethodHelper?.showKeyboard(searchEditText)
    }

    // Views that the list listeners looked up, by id; they belong to the view being destroyed.
    var findViewCache: HashMap<Int, View?>? = null

    override fun onDestroyView() {
        super.onDestroyView()
        findViewCache?.clear()
    }

}
