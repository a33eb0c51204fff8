/*
 * Dismisses the activity's filter dialog whenever the observed request result changes, ignoring
 * the value itself, null included.
 */
package app.main.prompts

import com.ixdador.client.activity.MainActivity
import com.ixdador.common.retrofit.enums.RequestResult
import androidx.lifecycle.Observer

class DialogDismissObserver(
    val host: MainActivity
) : Observer<RequestResult?> {
    override fun onChanged(requestResult: RequestResult?) {
        host.filterDialog.dismiss()
    }
}
