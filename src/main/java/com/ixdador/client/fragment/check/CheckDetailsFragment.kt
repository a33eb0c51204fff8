/*
 * Shows the details of a check request. It reads the request from a view model shared across the
 * check navigation graph. Each emitted request is copied into the activity-wide FeedViewModel so
 * the host toolbar shows it. Its images are listed through a binding adapter, and each error
 * result from the details view model opens an alert dialog.
 */
package com.ixdador.client.fragment.check

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.navGraphViewModels
import app.check.views.CheckErrorDialogConfig
import app.check.views.CheckImageClickHandler
import app.check.views.ImagesSelector
import app.feed.CheckRequestViewModel
import app.feed.FeedViewModel
import app.adapter.diff.BindingAdapter
import app.focus.keyboard.DataBindingFragment
import app.livedata.observeFromFragment
import app.livedata.reselect
import com.ixdador.client.R
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.CheckRequest
import app.extensions.alertDialog

class CheckDetailsFragment : DataBindingFragment() {
    /**
     * Scoped to the host activity, so toolbarRequest and toolbarProfile set here are seen by the
     * activity and its other fragments.
     */
    private val checkViewModel by activityViewModels<FeedViewModel>()
    /**
     * Scoped to nav_graph_check, so every fragment in that graph shares one instance for as long
     * as the graph is on the back stack.
     */
    val detailsViewModel by navGraphViewModels<CheckRequestViewModel>(R.id.nav_graph_check)

    /**
     * The image list is derived from userRequestLive through ImagesSelector. Because it is lazy,
     * it is first built when imageAdapter is created.
     */
    val images by lazy { detailsViewModel.userRequestLive.reselect(this, ImagesSelector) }

    /**
     * The !! throws if icon_loading cannot be loaded.
     */
    val loadingDrawable by lazy { resources.getDrawable(R.drawable.icon_loading, activity?.theme)!! }

    // 15 is the binding variable id of each image item
    val imageAdapter by lazy { BindingAdapter(this, R.layout.item_request_image, images, 15, BindingAdapter.toClickListener(CheckImageClickHandler(this))) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflateBinding(R.layout.fragment_check_details, container, false) {
        // 22 is the binding variable id of the view model
        it.setVariable(22, detailsViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The request must carry a user: a null user makes the !! throw on every emission.
        observeFromFragment(detailsViewModel.userRequestLive, Observer<CheckRequest> {
            checkViewModel.toolbarRequest.value = it.toRequest()
            checkViewModel.toolbarProfile.value = it.user!!.toFeedUser()
        })

        // Each emitted error builds and shows a new dialog, so repeated errors stack dialogs.
        observeFromFragment(detailsViewModel.errors, Observer<RetrofitResult.Error> {
            this.alertDialog(CheckErrorDialogConfig(this, it)).show()
        })
    }

    override fun onResumed() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
