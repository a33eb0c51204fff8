package com.ixdador.client.fragment.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navGraphViewModels

import app.client.main.ui.request.CreateErrorPopup
import app.client.main.ui.request.CreateUploadMinPopup
import app.feed.CheckRequestCallbackHandler
import app.feed.FeedViewModel
import app.feed.RequestCreateViewModel
import app.binding2.ui.ImageUploadFragment
import app.common.ui.base.fragment.showDialog
import app.common.ui.base.livedata.observeFromFragment

import com.alipay.sdk.app.PayResultActivity
import com.ixdador.client.R
import com.ixdador.client.retrofit.UserRetrofitService
import com.ixdador.client.retrofit.request.PostUserCheckRequest

import kotlinx.android.synthetic.main.fragment_request_create.*

class RequestCreateFragment : ImageUploadFragment() {

    // Scoped to the request nav graph, so this state is kept across the graph's screens and
    // dropped when the graph is left.
    val userViewModel by navGraphViewModels<RequestCreateViewModel>(R.id.nav_graph_request)
    // Activity-scoped, so it is shared with other fragments of the same activity.
    val requestViewModel by activityViewModels<FeedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reloads the user early, so the balance check on submit sees fresh data.
        requestViewModel.reloadMe()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(R.layout.fragment_request_create, container, false) {
            // Binding variable ids of the layout
            it.setVariable(22, userViewModel)
            it.setVariable(23, requestViewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to the fragment's lifecycle; each emitted error opens its own popup.
        observeFromFragment(this, userViewModel.errors) { res ->
            showDialog(PayResultActivity.b.f1(this@RequestCreateFragment, CreateErrorPopup(this@RequestCreateFragment, res)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    ////////////////////////////////////////////////////////////////////

    val guidelineClickListener = View.OnClickListener {
        PayResultActivity.b.J0(this, R.id.action_requestCreateFragment_to_guidelineFragment, null, 2)
    }

    val submitClickListener = View.OnClickListener {
        // Without enough balance the user is sent to top up first
        if (requestViewModel.me.value?.checkBalance() != true) {
            PayResultActivity.b.J0(this, R.id.action_global_nav_graph_topup, null, 2)
            return@OnClickListener
        }

        val images = requestImagesLiveData.value
        // Only an empty list shows the minimum-upload popup.
        if (images != null && images.isEmpty()) {
            showDialog(PayResultActivity.b.f1(this@RequestCreateFragment, CreateUploadMinPopup(this@RequestCreateFragment)))
        } else {
            val remarks = PayResultActivity.b.h1(text_remarks.text.toString().trim())
            val request = PostUserCheckRequest(remarks, requestImagesLiveData.value!!)
            // Loading is raised before the request is sent.
            PayResultActivity.b.d1(userViewModel.loading, true)
            UserRetrofitService.postRequest(request, CheckRequestCallbackHandler(userViewModel) {
                PayResultActivity.b.J0(this, R.id.action_requestCreateFragment_to_requestSubmittedFragment, null, 2)
            })
        }
    }
}
