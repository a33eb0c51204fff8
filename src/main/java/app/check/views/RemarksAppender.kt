package app.check.views

import android.widget.EditText
import app.binding3.ResourceIds

class RemarksAppender(
    val host: RemarksHost
) : (String) -> Unit {
    /**
     * Appends with a hyphen: "abc" plus "x" becomes "abc-x"; empty text gives "-x".
     */
    override fun invoke(term: String) {
        (host.host.findCachedViewById(ResourceIds.text_remarks) as EditText)
            .setText("${(host.host.findCachedViewById(ResourceIds.text_remarks) as EditText).text}-$term")
    }
}
