/*
 * When invoked, shows over an EditPhoneFragment an alert dialog that BindFailurePopup fills.
 */
package app.profile.binding

import app.focus.keyboard.SimpleDialogFragment
import com.ixdador.client.fragment.profile.EditPhoneFragment
import app.extensions.alertDialog

class BindRequestAction(
    val owner: EditPhoneFragment,
) : () -> Unit {
    override fun invoke() {
        owner.alertDialog(BindFailurePopup(this)).show()
    }
}
