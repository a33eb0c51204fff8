/*
 * Appends a term to the edit screen's remarks after a hyphen, so "abc" plus "x" becomes "abc-x".
 */
package app.check.views

import com.ixdador.client.fragment.check.CheckEditFragment
import kotlinx.android.synthetic.main.fragment_check_edit.text_remarks

class RemarksAppender(
    val host: CheckEditFragment
) : (String) -> Unit {
    override fun invoke(term: String) {
        host.text_remarks
            .setText("${host.text_remarks.text}-$term")
    }
}
