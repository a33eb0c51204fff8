/*
 * Lets the user change a request's remarks and add photos, then sends the change to the server
 * with the status set to checker check pending. It shares the request model with the other screens
 * of nav_graph_request and uses requestImages, the list of photos to upload. On submit, the
 * keyboard is hidden and the change check runs. The new photos are then numbered after the old
 * ones, the loading flag is raised and a patch request is sent, and on success a success popup is
 * shown. Request changes update the activity's toolbar model, and errors open an edit error popup.
 */
package com.ixdador.client.fragment.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.navGraphViewModels
import app.binding2.ui.ImageUploadFragment
import app.client.main.ui.request.EditErrorPopup
import app.client.main.ui.request.EditUploadPopup
import app.client.main.ui.request.RequestEditImageClick
import app.client.main.ui.request.RequestEditImagesGetter
import app.client.main.ui.request.RequestUpdateSuccessPopup
import app.feed.FeedViewModel
import app.feed.RepositorySuccessHandler
import app.feed.RequestCreateViewModel
import app.livedata.observeFromFragment
import app.livedata.reselect
import app.adapter.diff.BindingAdapter
import com.ixdador.client.R
import com.ixdador.client.retrofit.UserRetrofitService
import com.ixdador.client.retrofit.request.PatchUserCheckRequest
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.enums.RequestStatus
import com.ixdador.common.retrofit.model.CheckRequest
import kotlinx.android.synthetic.main.fragment_request_edit.*
import app.extensions.alertDialog
import app.extensions.nullIfBlank
import app.extensions.updateValue

class RequestEditFragment : ImageUploadFragment() {

    val requestSharedViewModel by activityViewModels<FeedViewModel>()
    val requestViewModel by navGraphViewModels<RequestCreateViewModel>(R.id.nav_graph_request)
    val imagesLiveData by lazy { requestViewModel.request.reselect(this, RequestEditImagesGetter) }
    val loadingDrawable by lazy { resources.getDrawable(R.drawable.icon_loading, activity?.theme)!! }
    val imageAdapter2 by lazy { BindingAdapter(this, R.layout.item_request_image, imagesLiveData, 15, BindingAdapter.toClickListener(RequestEditImageClick(this))) }

    /**
     * Decides whether submitting makes sense, and may show a dialog while doing so, so it belongs
     * on the submit path only. It returns false and shows the upload popup when the request is
     * waiting for additional photos and no new photo has been picked. It returns false with no
     * dialog when the remarks text matches the stored remarks (null is read as empty) and no new
     * photo has been picked. A null image list does not count as empty, so in that case it returns
     * true.
     */
    private val hasRequestChanged: Boolean
        get() {
            val request = requestViewModel.request.value!!
            if (request.status == RequestStatus.ADDITIONAL_PHOTO_PENDING && requestImages.value?.isEmpty() == true) {
                this.alertDialog(EditUploadPopup(this)).show()
                return false
            }
            if (request.remarks.orEmpty() == text_remarks.text.toString() && requestImages.value?.isEmpty() == true)
                return false
            return true
        }

    /**
     * Needs request.value to be set when clicked; otherwise the !! throws.
     */
    val submitClickListener = View.OnClickListener {
        host!!.inputMethodHelper?.hideKeyboard()
        if (!hasRequestChanged) return@OnClickListener
        val request = requestViewModel.request.value!!
        // новые фото нумеруются после уже имеющихся
        val startId = (request.images.orEmpty().map { it.payload.index }.lastOrNull()?.plus(1)) ?: 0
        val oldImages = request.images.orEmpty()
        // apply renumbers the uploaded items in place, so the contents of requestImages change
        // too.
        val newImages = requestImages.value?.mapIndexed { index, it ->
            it.apply { it.payload.index = index + startId }
        }.orEmpty()
        val viewModel = requestViewModel
        // Trimmed, and a blank input becomes null, so clearing the field sends null remarks.
        val remarks = text_remarks.text.toString().trim().nullIfBlank()
        val onSuccess: () -> Unit = {
            this.alertDialog(RequestUpdateSuccessPopup(this)).show()
        }
        viewModel.loading.updateValue(true)
        // Old images keep their stored order and come before the renumbered new ones, and the
        // status is always set to checker check pending whatever it was before.
        val patchRequest = PatchUserCheckRequest(
                viewModel.request.value!!.id,
                RequestStatus.CHECKER_CHECK_PENDING,
                remarks,
                oldImages + newImages
        )
        UserRetrofitService.patchRequest(patchRequest, RepositorySuccessHandler(viewModel, onSuccess))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // 22 — переменная привязки для модели заявки
        return inflateBinding(R.layout.fragment_request_edit, container, false) {
            it.setVariable(22, requestViewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        observeFromFragment(requestViewModel.request, Observer<CheckRequest> { request ->
            requestSharedViewModel.toolbarRequestLive.value = request.toRequest()
        })

        // Each error emitted while the view is observed opens its own edit error popup.
        observeFromFragment(requestViewModel.errors, object : Observer<RetrofitResult.Error> {
            override fun onChanged(error: RetrofitResult.Error) {
                this@RequestEditFragment.alertDialog(EditErrorPopup(this@RequestEditFragment, error)).show()
            }
        })
    }
}
