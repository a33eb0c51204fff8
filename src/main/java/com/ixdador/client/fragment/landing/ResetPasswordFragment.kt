/*
 * Lets a user set a new password, taking phone and verifCode from navigation arguments and the new
 * password from the layout. On submit the keyboard is hidden and validateInputs runs. Only if it
 * passes is loadingState set and a PostResetPasswordRequest posted through CommonRetrofitService.
 * The request goes with a ResetPasswordHandler built from the activity-scoped AccountViewModel and
 * a callback that shows ResetPasswordSuccessPopup.
 */
package com.ixdador.client.fragment.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.account.profile.AccountViewModel
import app.account.profile.ResetPasswordHandler
import app.auth.resetpassword.ResetPasswordFragmentArgs
import app.auth.resetpassword.ResetPasswordSuccessPopup
import app.binding.getFragmentString
import app.focus.keyboard.DataBindingFragment
import com.ixdador.client.R
import com.ixdador.common.retrofit.CommonRetrofitService
import com.ixdador.common.retrofit.request.PostResetPasswordRequest
import kotlinx.android.synthetic.main.fragment_reset_password.*
import app.extensions.alertDialog
import app.extensions.updateValue

class ResetPasswordFragment : DataBindingFragment() {

    val submitClickListener = View.OnClickListener {
        // The keyboard is hidden before validation, so it closes even when a field is then
        // flagged.
        host!!.inputMethodHelper?.hideKeyboard()
        if (!validateInputs()) return@OnClickListener

        val phone = navArgs.phone
        val verifCode = navArgs.verifCode
        val password = this.password
        // Written as an object implementing () -> Unit, so the fragment is named explicitly when
        // building the popup dialog.
        val onSuccess = object : () -> Unit {
            override fun invoke() {
                this@ResetPasswordFragment.alertDialog(ResetPasswordSuccessPopup(this@ResetPasswordFragment)).show()
            }
        }
        // Loading is switched on only once validation has passed.
        viewModel.loadingState.updateValue(true)
        CommonRetrofitService.postResetPassword(
            PostResetPasswordRequest(phone, verifCode, password),
            ResetPasswordHandler(viewModel, onSuccess)
        )
    }

    private val navArgs: ResetPasswordFragmentArgs by navArgs()

    private val password
        get() = newPasswordInput.text.toString()
    /**
     * Both getters look up text_input inside their wrapper layout on every access, so they need
     * the view to exist; the !! throws otherwise.
     */
    private val newPasswordInput: TextView get() = layout_new!!.findViewById<TextView>(R.id.text_input)
    private val repeatPasswordInput: TextView get() = layout_repeat!!.findViewById<TextView>(R.id.text_input)

    private val viewModel: AccountViewModel by activityViewModels()

    /**
     * Stops at the first failure, marking and focusing that field: blank password, under 8
     * characters, then an empty or mismatched repeat. For example, 'abcdefg' (7 chars) fails the
     * length check, and 'abcdefgh' with repeat 'abcdefgX' fails the last.
     */
    private fun validateInputs(): Boolean {
        return if (password.isBlank()) {
            newPasswordInput.error = this.getString(R.string.please_input_x, getFragmentString(R.string.new_password))
            newPasswordInput.requestFocus()
            false
        } else if (password.length < 8) {
            newPasswordInput.error = this.getString(R.string.please_input_at_least_x_chars, 8)
            newPasswordInput.requestFocus()
            false
        } else if (repeatPasswordInput.text.toString().isBlank() || password != repeatPasswordInput.text.toString()) {
            repeatPasswordInput.error = getFragmentString(R.string.new_password_repeat)
            repeatPasswordInput.requestFocus()
            false
        } else true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBinding(R.layout.fragment_reset_password, container, false)
}
