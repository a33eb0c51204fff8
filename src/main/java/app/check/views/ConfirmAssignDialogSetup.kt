/*
 * Fills the builder for the assign confirmation dialog with a question image, a title, confirm and
 * cancel labels, and an AssignClickListener on confirm. Its public owner, request and bundle let
 * that listener reach the fragment, the request to patch and the edit screen's arguments.
 */
package app.check.views

import android.os.Bundle
import app.binding.getFragmentString
import app.focus.keyboard.SimpleDialogFragment.Builder
import com.ixdador.client.R
import com.ixdador.common.retrofit.model.CheckRequest

class ConfirmAssignDialogSetup(val owner: CheckRequestClickHandler, val request: CheckRequest, val bundle: Bundle) : (Builder) -> Unit {
    override fun invoke(builder: Builder) {
        builder.image = owner.fragment.resources.getDrawable(R.drawable.popup_question, owner.fragment.activity?.theme)
        builder.title = owner.fragment.getFragmentString(R.string.confirm_check_assignment)
        builder.button1Text = owner.fragment.getFragmentString(R.string.confirm)
        builder.button2Text = owner.fragment.getFragmentString(R.string.cancel)
        builder.button1Listener = AssignClickListener(this)
    }
}
