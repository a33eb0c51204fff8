/*
 * Shows the photos of a request and keeps the activity's feed model up to date with that request.
 * The request comes from a model shared by the destinations of nav_graph_request, and the same
 * model is bound into the layout. Each new request value is converted and written to the feed
 * model's toolbar field. Each error value opens a details error popup.
 */
package com.ixdador.client.fragment.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.navGraphViewModels
import app.client.main.ui.request.DetailsErrorPopup
import app.client.main.ui.request.RequestCreateImagesGetter
import app.client.main.ui.request.RequestDetailsImageClick
import app.feed.FeedViewModel
import app.feed.RequestCreateViewModel
import app.focus.keyboard.DataBindingFragment
import app.livedata.observeFromFragment
import app.livedata.reselect
import app.adapter.diff.BindingAdapter
import com.ixdador.client.R
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.CheckRequest
import app.extensions.alertDialog

/** Показывает фотографии заявки. */
class RequestDetailsFragment : DataBindingFragment() {

    /**
     * Scoped to the host activity, so the toolbar value written here can be seen by any fragment
     * of that activity that uses the same model.
     */
    val requestSharedViewModel by activityViewModels<FeedViewModel>()
    /**
     * Scoped to nav_graph_request, so this fragment shares one instance with the other
     * destinations of that graph while the graph is on the back stack.
     */
    val requestViewModel by navGraphViewModels<RequestCreateViewModel>(R.id.nav_graph_request)

    /**
     * Lazy, so the derived image list is built only on first access, once the fragment is attached
     * and the graph model can be resolved.
     */
    val imagesLiveData by lazy { requestViewModel.request.reselect(this, RequestCreateImagesGetter) }
    val loadingDrawable by lazy { resources.getDrawable(R.drawable.icon_loading, activity?.theme)!! }
    val imageAdapter by lazy { BindingAdapter(this, R.layout.item_request_image, imagesLiveData, 15, BindingAdapter.toClickListener(RequestDetailsImageClick(this))) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // 22 — переменная привязки для модели заявки
        return inflateBinding(R.layout.fragment_request_details, container, false) {
            it.setVariable(22, requestViewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Runs for every emitted request, so the toolbar follows later changes to the request and
        // not just the first value.
        observeFromFragment(requestViewModel.request, Observer<CheckRequest> { request ->
            requestSharedViewModel.toolbarRequestLive.value = request.toRequest()
        })

        // Each error value shows its own dialog, so two errors in a row give two stacked popups.
        observeFromFragment(requestViewModel.errors, object : Observer<RetrofitResult.Error> {
            override fun onChanged(error: RetrofitResult.Error) {
                this@RequestDetailsFragment.alertDialog(DetailsErrorPopup(this@RequestDetailsFragment, error)).show()
            }
        })
    }
}
