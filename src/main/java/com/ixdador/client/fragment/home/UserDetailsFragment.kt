/*
 * Displays user details by binding the feed view model shared with the host activity, so it reads
 * the same state the home fragments change.
 */
package com.ixdador.client.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.feed.FeedViewModel
import app.focus.keyboard.DataBindingFragment
import com.ixdador.client.R

class UserDetailsFragment : DataBindingFragment() {

    /**
     * Private, unlike the search fragment's, since only the layout binding uses it.
     */
    private val viewModel by activityViewModels<FeedViewModel>()

    // 22 is the layout's binding variable id for the view model
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflateBinding(R.layout.fragment_user_details, container, false) {
                it.setVariable(22, viewModel)
            }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
