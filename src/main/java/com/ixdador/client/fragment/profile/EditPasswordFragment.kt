/*
 * Changes the password through the user service's me-password patch. The activity-scoped
 * FeedViewModel is loaded on creation and handed to the layout binding. The submit listener is the
 * entry point: it checks the form field by field, raises the model's loading flag, and sends old
 * and new passwords. The handler it passes is given the model and a callback that shows the
 * profile-updated popup.
 */
package com.ixdador.client.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.ixdador.client.R
import com.ixdador.client.retrofit.UserRetrofitService
import com.ixdador.client.retrofit.request.PatchMePasswordRequest
import app.binding.getFragmentString
import app.focus.keyboard.DataBindingFragment
import app.focus.keyboard.SimpleDialogFragment
import app.profile.binding.ProfileUpdatedPopup
import app.feed.FeedViewModel
import app.feed.SuccessInvokeHandler
import app.extensions.alertDialog
import app.extensions.updateValue

class EditPasswordFragment : DataBindingFragment() {
    private val viewModel: FeedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(
            R.layout.fragment_edit_password, container, false,
            { it.setVariable(22, viewModel) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // loadMe runs in onCreate, which precedes onCreateView, so the load is started before the
        // layout is inflated and bound.
        viewModel.loadMe()
    }

    /**
     * Each field is an included container, so the lookup finds the container by id and then its
     * inner text_input. requireView throws if the view is not created.
     */
    fun getOldPasswordView(): TextView {
        return requireView().findViewById<View>(R.id.layout_old).findViewById<TextView>(R.id.text_input)
    }

    fun getNewPasswordView(): TextView {
        return requireView().findViewById<View>(R.id.layout_new).findViewById<TextView>(R.id.text_input)
    }

    fun getNewPassword(): String {
        return getNewPasswordView().text.toString()
    }

    fun getRepeatPasswordView(): TextView {
        return requireView().findViewById<View>(R.id.layout_repeat).findViewById<TextView>(R.id.text_input)
    }


    /**
     * Checks stop at the first failure, which sets an error on that field and focuses it. The
     * order is: old password not blank, new password not blank, new password at least 8
     * characters, then repeat not blank and equal to new. With new "abcdefgh" and repeat
     * "abcdefgH", the mismatch error lands on the repeat field with the new_password_repeat text.
     */
    private fun validateForm(fragment: EditPasswordFragment): Boolean {
        if (fragment.getOldPasswordView().text.toString().isBlank()) {
            fragment.getOldPasswordView()
                .setError(
                    fragment.getString(R.string.please_input_x, fragment.getFragmentString(R.string.old_password))
                )
            fragment.getOldPasswordView().requestFocus()
            return false
        }
        if (fragment.getNewPassword().isBlank()) {
            fragment.getNewPasswordView().setError(
                fragment.getString(R.string.please_input_x, fragment.getFragmentString(R.string.new_password))
            )
            fragment.getNewPasswordView().requestFocus()
            return false
        }
        if (fragment.getNewPassword().length < 8) {
            fragment.getNewPasswordView().setError(
                fragment.getString(R.string.please_input_at_least_x_chars, 8)
            )
            fragment.getNewPasswordView().requestFocus()
            return false
        }
        if (fragment.getRepeatPasswordView().text.toString().isBlank() || fragment.getNewPassword() != fragment.getRepeatPasswordView().text.toString()) {
            fragment.getRepeatPasswordView()
                .setError(fragment.getFragmentString(R.string.new_password_repeat))
            fragment.getRepeatPasswordView().requestFocus()
            return false
        }
        return true
    }

    /**
     * Values are read only after validation passes, so the request sends exactly the text that was
     * checked. This raises model.loading, not the loadingState flag used by the two
     * phone-verification fragments.
     */
    val submitClickListener = View.OnClickListener {
        host!!.inputMethodHelper?.hideKeyboard()
        if (!validateForm(this)) return@OnClickListener
        val model = viewModel
        val oldPassword = getOldPasswordView().text.toString()
        val newPassword = getNewPassword()
        val onSuccess: () -> Unit = {
            this@EditPasswordFragment.alertDialog(ProfileUpdatedPopup(this@EditPasswordFragment)).show()
        }
        model.loading.updateValue(true)
        UserRetrofitService.patchMePassword(PatchMePasswordRequest(oldPassword, newPassword), SuccessInvokeHandler(model, onSuccess))
    }
}
