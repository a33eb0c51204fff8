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
import app.library.android.binding.livedata.observeFromFragment
import app.library.android.binding.livedata.reselect
import com.alipay.sdk.app.PayResultActivity
import com.ixdador.client.R
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.CheckRequest

class CheckDetailsFragment : DataBindingFragment() {
    private val checkViewModel by activityViewModels<FeedViewModel>()
    private val detailsViewModel by navGraphViewModels<CheckRequestViewModel>(R.id.nav_graph_check)

    private val images by lazy { detailsViewModel.userRequestLive.reselect(this, ImagesSelector) }

    private val loadingDrawable by lazy { resources.getDrawable(R.drawable.icon_loading, activity?.theme)!! }

    // 15 is the binding variable id of each image item
    private val imageAdapter by lazy { BindingAdapter(this, R.layout.item_request_image, images, 15, BindingAdapter.onClick(CheckImageClickHandler(this))) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflateBinding(R.layout.fragment_check_details, container, false) {
        // 22 is the binding variable id of the view model
        it.setVariable(22, detailsViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeFromFragment(detailsViewModel.userRequestLive, Observer<CheckRequest> {
            checkViewModel.feedRequest.value = it.toRequest()
            checkViewModel.feedUser.value = it.user!!.toFeedUser()
        })

        observeFromFragment(detailsViewModel.errors, Observer<RetrofitResult.Error> {
            PayResultActivity.b.f1(this, CheckErrorDialogConfig(this, it)).show()
        })
    }

    override fun onResumed() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
