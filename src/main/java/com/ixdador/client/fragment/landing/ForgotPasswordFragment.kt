/*
 * Runs the forgot-password flow on top of VerifyCodeFragment: it asks the server to send a code by
 * SMS to the entered phone, then verifies phone and code and moves to the reset screen. Both
 * requests first set the view model's loading state and hand the view model to a retry handler.
 * The field getters read the text_input view nested inside each of two layouts, so they only work
 * while the view exists.
 */
package com.ixdador.client.fragment.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.profile.SendSmsRetryHandler
import app.account.profile.VerifySmsRetryHandler
import app.binding2.ui.VerifyCodeFragment
import app.binding3.ResourceIds
import com.ixdador.client.R
import com.ixdador.common.retrofit.CommonRetrofitService
import com.ixdador.common.retrofit.request.PostRequestSmsRequest
import com.ixdador.common.retrofit.request.PostVerifySmsRequest
import android.util.Log
import app.extensions.log
import app.extensions.updateValue

class ForgotPasswordFragment : VerifyCodeFragment() {

    override fun getPhoneText(): String = getPhoneInput().text.toString()

    /**
     * requireView throws if called before the view is created or after it is destroyed.
     */
    override fun getPhoneInput(): TextView = requireView().findViewById<View>(ResourceIds.layout_phone).findViewById<TextView>(R.id.text_input)

    override fun getCodeInput(): TextView = requireView().findViewById<View>(ResourceIds.layout_code).findViewById<TextView>(R.id.text_input)

    override fun getCodeText(): String = getCodeInput().text.toString()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflateBinding(R.layout.fragment_forgot_password, container, false)

    override fun requestSendCode(onSuccess: () -> Unit) {
        // Read once, so the loading flag and the handler get the same instance.
        val viewModel = viewModel
        val phone = getPhoneText()
        viewModel.loadingState.updateValue(true)
        // onSuccess goes to the handler, which decides when to call it.
        CommonRetrofitService.postUtilityForgotPassword(PostRequestSmsRequest(phone), SendSmsRetryHandler(viewModel, onSuccess))
    }

    val submitClickListener = View.OnClickListener {
        // Hiding comes before validation, so the keyboard closes even when input is rejected and
        // nothing is sent.
        host!!.inputMethodHelper?.hideKeyboard()
        if (!validateInput()) {
            return@OnClickListener
        }
        val viewModel = viewModel
        val phone = getPhoneText()
        val code = getCodeText()
        viewModel.loadingState.updateValue(true)
        // phone and code are captured at click time; later edits to the fields don't change what
        // is forwarded.
        CommonRetrofitService.postUtilityForgotPasswordVerify(PostVerifySmsRequest(phone, code), VerifySmsRetryHandler(viewModel) {
            val resourceEntryName = resources.getResourceEntryName(R.id.action_forgotPasswordFragment_to_resetPasswordFragment)
            Log.d("app", resourceEntryName)
            Throwable().log()
            // With no host when the callback runs, navigation is skipped; the reset screen gets
            // the values under the keys phone and verifCode.
            host?.navController?.navigate(R.id.action_forgotPasswordFragment_to_resetPasswordFragment, Bundle().apply {
                putString("phone", phone)
                putString("verifCode", code)
            }, null)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
