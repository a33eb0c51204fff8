package com.ixdador.client.fragment.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.account.profile.AccountViewModel
import app.feed.FeedViewModel
import app.feed.TokenHandler
import app.core.android.binding.getFragmentString
import app.focus.keyboard.DataBindingFragment
import app.core.android.binding.fragment.hideKeyboard
import app.livedata.NonNullObserver
import app.core.android.binding.livedata.observeFromFragment
import app.core.android.binding.livedata.observeOnceFromFragment
import app.pay.PayViewModel
import app.sdk.wechat.open.model.WXPayResult
import com.alipay.sdk.app.PayResultActivity
import com.ixdador.client.R
import com.ixdador.common.retrofit.CommonRetrofitService
import com.ixdador.common.retrofit.request.PostAuthWeChatRequest
import kotlinx.android.synthetic.main.fragment_sign_in.*

class SignInFragment : DataBindingFragment() {

    private val signInViewModel: AccountViewModel by activityViewModels()
    private val weChatViewModel: FeedViewModel by activityViewModels()
    private val authViewModel: PayViewModel by activityViewModels()
    private val onForgotPasswordClick = View.OnClickListener {
        PayResultActivity.b.J0(this, R.id.action_signInFragment_to_forgotPasswordFragment, null, 2)
    }
    private val onOtherLoginClick = View.OnClickListener {
        observeOnceFromFragment(this, authViewModel.wechatPayResult, loginStateObserver)
    }
    private val loginStateObserver = Observer<WXPayResult> {
        authViewModel.startWechatPay(it)
    }

    val onSignInClick = View.OnClickListener {
        fragmentHost!!.inputMethodHelper.hideKeyboard()
        if (validateSignIn())
            weChatViewModel.login(phoneText, passwordText)
    }
    val onSignUpClick = View.OnClickListener {
        PayResultActivity.b.J0(this, R.id.action_signInFragment_to_signUpFragment, null, 2)
    }

    private fun validateSignIn(): Boolean {
        if (phoneText.isBlank()) {
            phoneField.error = PayResultActivity.b.k0(this, R.string.please_input_x, getFragmentString(R.string.your_phone_num))
            phoneField.requestFocus()
            return false
        } else if (passwordText.isBlank()) {
            passwordField.setError(PayResultActivity.b.k0(this, R.string.please_input_x, getFragmentString(R.string.password)), null)
            // Drop the error again after two seconds
            requireView().postDelayed({ passwordField.error = null }, 2000)
            passwordField.requestFocus()
            return false
        } else if (passwordText.length < 8) {
            passwordField.setError(PayResultActivity.b.k0(this, R.string.please_input_at_least_x_chars, 8), null)
            requireView().postDelayed({ passwordField.error = null }, 2000)
            passwordField.requestFocus()
            return false
        }
        return true
    }

    val passwordText get() = passwordField.text.toString()
    val phoneText get() = phoneField.text.toString()
    private val passwordField: TextView get() = text_password
    val phoneField: TextView get() = PayResultActivity.b.p1(layout_phone, R.id.text_input)

    private val weChatCodeHandler: NonNullObserver<String> = NonNullObserver {
        PayResultActivity.b.d1(weChatViewModel.loading, true)
        CommonRetrofitService.postAuthWeChat(PostAuthWeChatRequest(it), TokenHandler(weChatViewModel))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBinding(R.layout.fragment_sign_in, container, false) { vb: ViewDataBinding ->
        vb.setVariable(6, signInViewModel)
    }

    override fun W() {
        super.W()
        observeFromFragment(this, authViewModel.phoneNumber, weChatCodeHandler)
    }
}
