package com.ixdador.client.fragment.check

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import app.binding3.ResourceIds
import carbon.widget.EditText
import com.ixdador.common.retrofit.enums.RequestStatus

class UsersSearchFragment : UsersFragment() {
    override fun isSearchBarVisible() = true

    override fun isRefreshEnabled() = false

    // The query "null" stands for no search text
    private var searchQuery: String = "null"
    override fun getSearchQuery() = searchQuery

    override fun getStatus() = RequestStatus.CHECKER_CHECK_PENDING

    private val searchField: EditText
        get() = host!!.appBar.findViewById<EditText>(ResourceIds.text_search)

    /**
     * The listener is set in onCreate, so the host and its app bar search field must already
     * exist; each access of searchField looks the field up again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        searchField.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    host!!.inputMethodHelper?.hideKeyboard(searchField)

                    searchField.clearFocus()

                    // For example, input "  abc  " becomes "abc", and blank input falls back to
                    // "null".
                    searchQuery = searchField.text.toString().trim().let {
                        if (it.isBlank()) "null"
                        else it
                    }

                    fetchUsers(null)

                    // Returning true consumes the done action; any other action returns false and
                    // gets default handling.
                    true
                }
                else -> false
            }
        }

        // The keyboard opens as soon as the fragment is created, so the user can type a query
        // straight away.
        host!!.inputMethodHelper?.showKeyboard(searchField)
    }
}
