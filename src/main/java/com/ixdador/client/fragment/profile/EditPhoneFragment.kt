/*
 * Runs VerifyCodeFragment's phone-and-code flow against the me-scoped SMS endpoints, with
 * SendSmsHandler and VerifySmsHandler. Its own FeedViewModel is loaded in onCreate and bound to
 * the layout. The send and verify requests go through the inherited viewModel after checkPhone
 * accepts the number.
 */
package com.ixdador.client.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.ixdador.client.R
import com.ixdador.common.retrofit.CommonRetrofitService
import com.ixdador.common.retrofit.request.PostRequestSmsRequest
import com.ixdador.common.retrofit.request.PostVerifySmsRequest
import app.profile.binding.BindRequestAction
import app.feed.FeedViewModel
import app.binding2.ui.VerifyCodeFragment
import app.account.profile.SendSmsHandler
import app.account.profile.VerifySmsHandler
import app.extensions.updateValue

open class EditPhoneFragment : VerifyCodeFragment() {

    private val viewModel2: FeedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(R.layout.fragment_edit_phone, container, false, { it.setVariable(22, viewModel2) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel2.loadMe()
    }

    /**
     * The lookup finds the included container by id, then its inner text_input; requireView throws
     * before the view exists.
     */
    override fun getPhoneInput(): TextView {
        return requireView().findViewById<View>(R.id.layout_phone).findViewById<TextView>(R.id.text_input)
    }

    override fun getPhoneText(): String {
        return getPhoneInput().text.toString()
    }

    override fun getCodeInput(): TextView {
        return requireView().findViewById<View>(R.id.layout_code).findViewById<TextView>(R.id.text_input)
    }

    override fun getCodeText(): String {
        return getCodeInput().text.toString()
    }

    /**
     * Follows the same order as sign-up: checkPhone first, then the loading flag and the request,
     * with callback handed to SendSmsHandler.
     */
    override fun requestSendCode(callback: () -> Unit) {
        viewModel.checkPhone(getPhoneText()) {
            val model = viewModel
            val phone = getPhoneText()
            model.loadingState.updateValue(true)
            CommonRetrofitService.postMeRequestSms(PostRequestSmsRequest(phone), SendSmsHandler(model, callback))
        }
    }

    /**
     * validateInput is not overridden here, so only the superclass checks gate the request. After
     * verification, the handler is given a BindRequestAction for this fragment.
     */
    val submitClickListener = View.OnClickListener {
        host!!.inputMethodHelper?.hideKeyboard()
        if (!validateInput()) return@OnClickListener
        viewModel.checkPhone(getPhoneText()) {
            val model = viewModel
            val phone = getPhoneText()
            val code = getCodeText()
            val onVerified = BindRequestAction(this@EditPhoneFragment)
            model.loadingState.updateValue(true)
            CommonRetrofitService.postMeVerifySms(PostVerifySmsRequest(phone, code), VerifySmsHandler(model, onVerified))
        }
    }

}
