/*
 * Runs the screen where a checker picks a result for a check request, edits remarks and submits
 * them. The check request state comes from CheckRequestViewModel, which is shared across the check
 * navigation graph. FeedViewModel is shared at activity scope and receives toolbar data. The
 * chosen result lives in resultLiveData, which the result list uses as a binding variable; an
 * observer copies that result's remarks text into the remarks field. On submit, the choice and the
 * trimmed remarks become a PatchCheckRequest sent through CheckerRetrofitService. The back press
 * handler is added in onCreate and removed in onDestroy, so it spans the fragment's whole lifetime
 * rather than its view's.
 */
package com.ixdador.client.fragment.check

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.navGraphViewModels
import com.ixdador.client.R
import com.ixdador.client.retrofit.CheckerRetrofitService
import com.ixdador.client.retrofit.request.PatchCheckRequest
import com.ixdador.common.retrofit.enums.RequestResult
import com.ixdador.common.retrofit.enums.RequestStatus
import app.check.views.CheckEditDialogSetup
import app.check.views.EditErrorDialogConfig
import app.check.views.EditImageClickHandler
import app.check.views.EditImagesSelector
import app.check.views.ReleaseConfirmDialogConfig
import app.check.views.RemarksAppender
import app.check.views.RequestResultObserver
import app.feed.CheckRequestViewModel
import app.feed.FeedViewModel
import app.feed.UpdateResultCallback
import app.adapter.diff.BindingAdapter
import app.focus.keyboard.DataBindingFragment
import app.focus.keyboard.FunctionBooleanAdapter
import app.livedata.observe
import app.livedata.reselect
import app.binding.getFragmentString
import kotlinx.android.synthetic.main.fragment_check_edit.*
import androidx.navigation.fragment.findNavController
import app.extensions.alertDialog
import app.extensions.updateValue

class CheckEditFragment : DataBindingFragment() {

    val checkViewModel: CheckRequestViewModel by navGraphViewModels(R.id.nav_graph_check)

    private val viewModel: FeedViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // host is asserted non-null, so this throws if the fragment is created without one.
        host!!.backPressHandlers.add(backPressCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflateBinding(R.layout.fragment_check_edit, container, false) { it.setVariable(22, checkViewModel) }

    override fun onDestroy() {
        super.onDestroy()
        // The same instance added in onCreate is removed, so recreating the fragment does not
        // leave older handlers showing dialogs.
        host!!.backPressHandlers
            .remove(backPressCallback)
    }

    /**
     * Stays null until a result is picked; submitClickListener refuses to send while it is null.
     */
    val resultLiveData = MutableLiveData<RequestResult>()
    // Lazy because viewLifecycleOwner can only be read once the view exists; touching the remark
    // adapter earlier would throw.
    val resultAdapter by lazy {
        // The items are every RequestResult value in declaration order, and each row also gets
        // resultLiveData as a binding variable.
        BindingAdapter(
            this,
            R.layout.item_result,
            MutableLiveData(RequestResult.values().toList()),
            31,
            BindingAdapter.toClickListener(RequestResultObserver(this)),
            bindingVars = mapOf(32 to resultLiveData)
        )
    }
    /**
     * The preset remark strings are resolved once, on first access, and a click hands the item to
     * RemarksAppender.
     */
    val remarkAdapter by lazy {
        BindingAdapter(
            viewLifecycleOwner,
            R.layout.item_remark_text,
            MutableLiveData(listOf(
                R.string.example_appearance,
                R.string.example_inside_label,
                R.string.example_back_of_insole,
                R.string.example_insole_stitching,
                R.string.example_date_code,
                R.string.example_box_label,
            ).map { getFragmentString(it) }),
            39,
            BindingAdapter.toClickListener(RemarksAppender(this))
        )
    }

    /**
     * This is built on first access by passing checkViewModel.userRequestLive through reselect
     * with EditImagesSelector, and imageAdapter reads it.
     */
    val imagesLiveData by lazy { checkViewModel.userRequestLive.reselect(this, EditImagesSelector) }

    val loadingDrawable: Drawable by lazy {
        // The result is asserted non-null, so a missing drawable throws on first use.
        resources.getDrawable(R.drawable.icon_loading, activity?.theme)!!
    }

    val imageAdapter by lazy {
        BindingAdapter(
            this,
            R.layout.item_request_image, imagesLiveData,
            15,
            BindingAdapter.toClickListener(EditImageClickHandler(this)),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each result change overwrites the remarks field, discarding typed text. The cursor moves
        // to the end only while the field has focus.
        observe(resultLiveData, Observer { result ->
            val str = getFragmentString(result.remarks)
            text_remarks.setText(str)
            if (text_remarks.hasFocus()) {
                text_remarks.setSelection(str.length)
            }
        })
        observe(checkViewModel.userRequestLive, Observer {
            viewModel.toolbarRequest.value = it.toRequest()
            // user is asserted non-null, so a request without a user throws here.
            viewModel.toolbarProfile.value = it.user!!.toFeedUser()
        })
        observe(checkViewModel.errorEvent, Observer {
            this.alertDialog(EditErrorDialogConfig(this, it)).show()
        })
    }

    val submitClickListener = View.OnClickListener {
        host!!.inputMethodHelper?.hideKeyboard()
        // A result has to be chosen before the check can be submitted
        if (resultLiveData.value == null) {
            this.alertDialog(CheckEditDialogSetup(this)).show()
            return@OnClickListener
        }
        val requestViewModel = checkViewModel
        val result = resultLiveData.value!!
        val remarks = text_remarks.text.toString().trim()
        val onSuccess: () -> Unit = { this.findNavController().navigateUp() }
        // Loading is switched on before the call, and nothing in this listener switches it off;
        // the view model goes to UpdateResultCallback.
        requestViewModel.loadingState.updateValue(true)
        // ADDITIONAL_PHOTO_PENDING is sent as a status with no result. Any other result, such as a
        // completed verdict, is sent with status CHECKER_CHECK_COMPLETED plus that result.
        val request = if (result == RequestResult.ADDITIONAL_PHOTO_PENDING) {
            PatchCheckRequest(
                requestViewModel.userRequest.value!!.id,
                status = RequestStatus.ADDITIONAL_PHOTO_PENDING,
                checkerRemarks = remarks
            )
        } else {
            PatchCheckRequest(
                requestViewModel.userRequest.value!!.id,
                status = RequestStatus.CHECKER_CHECK_COMPLETED,
                result = result,
                checkerRemarks = remarks
            )
        }
        // onSuccess is passed to UpdateResultCallback, which receives it for navigating back up.
        CheckerRetrofitService.patchCheckRequest(request, UpdateResultCallback(requestViewModel, onSuccess))
    }

    // Consumes the back press and shows a confirmation dialog instead
    private val backPressCallback = FunctionBooleanAdapter {
        this.alertDialog(ReleaseConfirmDialogConfig(this)).show()
        true
    }
}
