/*
 * Creates a check request: it links to the guidelines and submits the chosen images with optional
 * remarks. RequestCreateViewModel is scoped to nav_graph_request, so fragments in that graph share
 * one instance, while FeedViewModel is shared across the activity. A submit redirects to top-up,
 * asks for more images, or posts the request and then moves on to the submitted screen.
 */
package com.ixdador.client.fragment.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels

import app.client.main.ui.request.CreateErrorPopup
import app.client.main.ui.request.CreateUploadMinPopup
import app.feed.CheckRequestCallbackHandler
import app.feed.FeedViewModel
import app.feed.RequestCreateViewModel
import app.binding2.ui.ImageUploadFragment
import app.livedata.observeFromFragment

import com.ixdador.client.R
import com.ixdador.client.retrofit.UserRetrofitService
import com.ixdador.client.retrofit.request.PostUserCheckRequest

import kotlinx.android.synthetic.main.fragment_request_create.*
import androidx.navigation.fragment.findNavController
import app.extensions.alertDialog
import app.extensions.nullIfBlank
import app.extensions.updateValue

class RequestCreateFragment : ImageUploadFragment() {

    val userViewModel by navGraphViewModels<RequestCreateViewModel>(R.id.nav_graph_request)
    val requestViewModel by activityViewModels<FeedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here fills me before a submit can read it; if it has not arrived when submit is
        // pressed, the value is null, the balance check is not true, and the user goes to top-up.
        requestViewModel.loadMe()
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
        // Each value emitted on errors opens a fresh CreateErrorPopup built from that value.
        observeFromFragment(this, userViewModel.errors) { res ->
            this@RequestCreateFragment.alertDialog(CreateErrorPopup(this@RequestCreateFragment, res)).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    ////////////////////////////////////////////////////////////////////

    val guidelineClickListener = View.OnClickListener {
        this.findNavController().navigate(R.id.action_requestCreateFragment_to_guidelineFragment)
    }

    val submitClickListener = View.OnClickListener {
        // Without enough balance the user is sent to top up first
        if (requestViewModel.me.value?.checkBalance() != true) {
            this.findNavController().navigate(R.id.action_global_nav_graph_topup)
            return@OnClickListener
        }

        val images = requestImagesLiveData.value
        // An empty image list shows the minimum-upload popup and posts nothing.
        if (images != null && images.isEmpty()) {
            this@RequestCreateFragment.alertDialog(CreateUploadMinPopup(this@RequestCreateFragment)).show()
        } else {
            // Remarks are trimmed before nullIfBlank, so "  ok  " is sent as "ok".
            val remarks = text_remarks.text.toString().trim().nullIfBlank()
            val request = PostUserCheckRequest(remarks, requestImagesLiveData.value!!)
            // The loading flag is raised before the asynchronous post starts; the handler receives
            // userViewModel, and the lambda given to it opens the submitted screen.
            userViewModel.loading.updateValue(true)
            UserRetrofitService.postRequest(request, CheckRequestCallbackHandler(userViewModel) {
                this.findNavController().navigate(R.id.action_requestCreateFragment_to_requestSubmittedFragment)
            })
        }
    }
}
