/*
 * Runs the sign-up screen on top of VerifyCodeFragment's phone-and-code flow. It supplies the
 * phone and code inputs, adds nickname and password checks, and sends the SMS requests. Sending a
 * code and submitting both first pass the phone through viewModel.checkPhone. Only inside that
 * callback does the code raise loadingState and call a utility SMS endpoint, with a handler that
 * is given the model and the next step.
 */
package com.ixdador.client.fragment.landing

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
import app.binding.getFragmentString
import app.auth.resetpassword.ResetPasswordSubmitAction
import app.feed.FeedViewModel
import app.binding2.ui.VerifyCodeFragment
import app.account.profile.SendSmsAlternateHandler
import app.account.profile.VerifySmsAlternateHandler
import app.extensions.updateValue

class SignUpFragment : VerifyCodeFragment() {

    val viewModel3: FeedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBinding(R.layout.fragment_sign_up, container, false)

    /**
     * Each input sits inside an included container, so the lookup finds the container by id and
     * then its inner text_input. requireView throws if the fragment has no view yet.
     */
    fun getNameView(): TextView = requireView().findViewById<View>(R.id.layout_name).findViewById<TextView>(R.id.text_input)

    val getPassword: String
        get() = getPasswordView().text.toString()

    fun getPasswordView(): TextView = requireView().findViewById<View>(R.id.layout_password).findViewById<TextView>(R.id.text_input)

    /**
     * With withAgreement false, checks run in this order and stop at the first failure, which gets
     * an error and focus: nickname not blank, then the superclass checks, then password not blank,
     * then at least 8 characters. For example, "secret7" (7 chars) fails on length. With
     * withAgreement true, only the superclass checks decide.
     */
    override fun validateInput(withAgreement: Boolean): Boolean {
        if (!withAgreement && getNameView().text.toString().isBlank()) {
            getNameView().setError(
                this.getString(R.string.please_input_x, getFragmentString(R.string.your_nickname))
            )
            getNameView().requestFocus()
            return false
        }
        if (!super.validateInput(withAgreement)) return false

        if (!withAgreement && getPassword.isBlank()) {
            getPasswordView().setError(
                this.getString(R.string.please_input_x, getFragmentString(R.string.password))
            )
            getPasswordView().requestFocus()
            return false
        }

        if (!withAgreement && getPassword.length < 8) {
            getPasswordView().setError(
                this.getString(R.string.please_input_at_least_x_chars, 8)
            )
            getPasswordView().requestFocus()
            return false
        }
        return true
    }

    override fun getPhoneInput(): TextView = requireView().findViewById<View>(R.id.layout_phone).findViewById<TextView>(R.id.text_input)
    override fun getPhoneText(): String = getPhoneInput().text.toString()
    override fun getCodeInput(): TextView = requireView().findViewById<View>(R.id.layout_code).findViewById<TextView>(R.id.text_input)
    override fun getCodeText(): String = getCodeInput().text.toString()
    /**
     * The phone is read again inside the checkPhone callback, so the request carries the text as
     * it is when the check passes. callback is handed to the handler, not run here.
     */
    override fun requestSendCode(callback: () -> Unit) {
        viewModel.checkPhone(getPhoneText()) {
            val model = viewModel
            val phone = getPhoneText()
            model.loadingState.updateValue(true)
            CommonRetrofitService.postUtilityRequestSms(PostRequestSmsRequest(phone), SendSmsAlternateHandler(model, callback))
        }
    }

    /**
     * Validates with the superclass's default argument, then checks the phone as requestSendCode
     * does. It then sends phone and code to the verify endpoint, whose handler receives a
     * ResetPasswordSubmitAction for this fragment.
     */
    val submitClickListener = View.OnClickListener {
        host!!.inputMethodHelper?.hideKeyboard()
        if (!validateInput()) return@OnClickListener
        viewModel.checkPhone(getPhoneText()) {
            val model = viewModel
            val phone = getPhoneText()
            val code = getCodeText()
            val onVerified = ResetPasswordSubmitAction(this@SignUpFragment)
            model.loadingState.updateValue(true)
            CommonRetrofitService.postUtilityVerifySms(PostVerifySmsRequest(phone, code), VerifySmsAlternateHandler(model, onVerified))
        }
    }
}
