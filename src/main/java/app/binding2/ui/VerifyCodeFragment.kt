/*
 * Base fragment for entering a phone number and a verification code; subclasses supply the two
 * fields and the send request. The send button hides the keyboard, checks only the phone number,
 * and on success asks the subclass to send a code. Once the subclass reports the send, a 60-second
 * countdown restarts. The countdown runs on a java.util.Timer thread that lowers countdownValue
 * each second and is cancelled on pause or restart.
 */
package app.binding2.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableInt
import androidx.fragment.app.createViewModelLazy
import app.account.profile.AccountViewModel
import app.binding.getFragmentString
import app.binding2.R
import app.focus.keyboard.DataBindingFragment
import java.util.Timer
import java.util.TimerTask

abstract class VerifyCodeFragment : DataBindingFragment() {
    private var countdownTimer: Timer? = null

    val viewModel: AccountViewModel by createViewModelLazy(
        AccountViewModel::class,
        { requireActivity().getViewModelStore() },
        { requireActivity().getDefaultViewModelProviderFactory() })
    val countdownValue = ObservableInt()
    val sendCodeClickListener = View.OnClickListener {
        host!!.inputMethodHelper?.hideKeyboard()
        if (validateInput(true)) {
            requestSendCode { restartCountdown() }
        }
    }

    abstract fun getPhoneInput(): TextView
    abstract fun getPhoneText(): String
    abstract fun getCodeInput(): TextView
    abstract fun getCodeText(): String
    abstract fun requestSendCode(
        onSent: () -> Unit
    )

    /**
     * Cancelling the previous timer first keeps two tasks from decrementing the same counter at
     * once. With delay 0 and period 1000 ms, the first tick runs immediately, so the value goes
     * 60, 59 and reaches 0 about 59 seconds later. At that point the task cancels itself.
     */
    fun restartCountdown() {
        countdownTimer?.cancel()
        if (countdownValue.get() != 60) {
            countdownValue.set(60)
        }

        countdownTimer = Timer(false)
        countdownTimer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                val value = countdownValue.get()
                if (value == 0) {
                    cancel()
                    return
                }
                val newValue = value - 1
                if (newValue == value) {
                    return
                } else {
                    countdownValue.set(newValue)
                }
            }
        }, 0L, 1000L)
    }

    // The phone number is always checked; the verification code only when codeOnly is false
    open fun validateInput(codeOnly: Boolean = false): Boolean {
        // Checks run in order and stop at the first failure, which sets the field error and moves
        // focus there. For example, a 7-character phone text passes the blank check but fails the
        // 8-character minimum.
        if (getPhoneText().isBlank()) {
            getPhoneInput().error =
                this@VerifyCodeFragment.getString(R.string.please_input_x, getFragmentString(R.string.your_phone_num))
            getPhoneInput().requestFocus()
            return false
        }
        if (getPhoneText().length < 8) {
            getPhoneInput().setError(
                this@VerifyCodeFragment.getString(R.string.please_input_at_least_x_chars, 8)
            )
            getPhoneInput().requestFocus()
            return false
        }
        if (!codeOnly && getCodeText().isBlank()) {
            // The error is set with a null icon and cleared 2 s later, but only if the fragment
            // still has a view when the delayed task runs.
            getCodeInput().setError(
                this@VerifyCodeFragment.getString(R.string.please_input_x, getFragmentString(R.string.verif_code)), null
            )
            requireView().postDelayed({
                if (view != null) getCodeInput().setError(null)
            }, 2000L)
            getCodeInput().requestFocus()
            return false
        }
        // Any code length other than 6 fails, for example 5 or 7 characters.
        if (!codeOnly && getCodeText().length != 6) {
            getCodeInput().setError(
                this@VerifyCodeFragment.getString(R.string.please_input_x_chars, 6), null
            )
            requireView().postDelayed({ if (view != null) getCodeInput().setError(null) }, 2000L)
            getCodeInput().requestFocus()
            return false
        }
        return true
    }

    override fun onPause() {
        countdownTimer?.cancel()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        javaClass.simpleName
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onResumed()
    }

    override fun onResumed() {}
}
