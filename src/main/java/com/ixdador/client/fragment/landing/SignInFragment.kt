/*
 * Sign-in screen with three paths. Phone and password are checked by validateSignIn and passed to
 * weChatViewModel.login. A one-time observation of authViewModel.wechatPayResult hands the
 * received IWXAPI to startWechatPay. From onStart, an observer on authViewModel.phoneNumber posts
 * each non-null string as a PostAuthWeChatRequest with a TokenHandler. All three view models are
 * shared with the activity, and the other listeners navigate to the forgot-password and sign-up
 * destinations.
 */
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
import app.binding.getFragmentString
import app.focus.keyboard.DataBindingFragment
import app.livedata.NonNullObserver
import app.livedata.observeFromFragment
import app.livedata.observeOnceFromFragment
import app.pay.PayViewModel
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.ixdador.client.R
import com.ixdador.common.retrofit.CommonRetrofitService
import com.ixdador.common.retrofit.request.PostAuthWeChatRequest
import kotlinx.android.synthetic.main.fragment_sign_in.*
import androidx.navigation.fragment.findNavController
import app.extensions.updateValue

class SignInFragment : DataBindingFragment() {

    private val signInViewModel: AccountViewModel by activityViewModels()
    private val weChatViewModel: FeedViewModel by activityViewModels()
    private val authViewModel: PayViewModel by activityViewModels()
    val onForgotPasswordClick = View.OnClickListener {
        this.findNavController().navigate(R.id.action_signInFragment_to_forgotPasswordFragment)
    }
    val onOtherLoginClick = View.OnClickListener {
        // Each tap registers loginStateObserver through observeOnceFromFragment instead of keeping
        // a permanent observer.
        observeOnceFromFragment(this, authViewModel.wechatPayResult, loginStateObserver)
    }
    private val loginStateObserver = Observer<IWXAPI> {
        authViewModel.startWechatPay(it)
    }

    val onSignInClick = View.OnClickListener {
        host!!.inputMethodHelper?.hideKeyboard()
        if (validateSignIn())
            weChatViewModel.login(phoneText, passwordText)
    }
    val onSignUpClick = View.OnClickListener {
        this.findNavController().navigate(R.id.action_signInFragment_to_signUpFragment)
    }

    /**
     * Returns false at the first failing check: blank phone, blank password, then a password
     * shorter than 8. For example, a filled phone with 'pass123' (7 chars) reaches the third
     * branch.
     */
    private fun validateSignIn(): Boolean {
        if (phoneText.isBlank()) {
            phoneField.error = this.getString(R.string.please_input_x, getFragmentString(R.string.your_phone_num))
            phoneField.requestFocus()
            return false
        } else if (passwordText.isBlank()) {
            // The null second argument gives the error no icon drawable.
            passwordField.setError(this.getString(R.string.please_input_x, getFragmentString(R.string.password)), null)
            // Drop the error again after two seconds
            requireView().postDelayed({ text_password?.error = null }, 2000)
            passwordField.requestFocus()
            return false
        } else if (passwordText.length < 8) {
            passwordField.setError(this.getString(R.string.please_input_at_least_x_chars, 8), null)
            // text_password is read with a safe call because the view may be gone when the 2000 ms
            // callback runs.
            requireView().postDelayed({ text_password?.error = null }, 2000)
            passwordField.requestFocus()
            return false
        }
        return true
    }

    val passwordText get() = passwordField.text.toString()
    val phoneText get() = phoneField.text.toString()
    /**
     * These getters read the views on each access; the !! on text_password and layout_phone throws
     * if the view has not been created.
     */
    private val passwordField: TextView get() = text_password!!
    val phoneField: TextView get() = layout_phone!!.findViewById<TextView>(R.id.text_input)

    /**
     * Sets loading to true, then posts the received string and lets a TokenHandler on
     * weChatViewModel take the response.
     */
    private val weChatCodeHandler: NonNullObserver<String> = NonNullObserver {
        weChatViewModel.loading.updateValue(true)
        CommonRetrofitService.postAuthWeChat(PostAuthWeChatRequest(it), TokenHandler(weChatViewModel))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBinding(R.layout.fragment_sign_in, container, false) { vb: ViewDataBinding ->
        vb.setVariable(6, signInViewModel)
    }

    override fun onStart() {
        super.onStart()
        // Placed in onStart, so the hook-up runs again each time the fragment starts.
        observeFromFragment(this, authViewModel.phoneNumber, weChatCodeHandler)
    }
}
