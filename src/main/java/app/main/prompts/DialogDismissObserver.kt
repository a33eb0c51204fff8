package app.main.prompts

import com.ixdador.common.retrofit.enums.RequestResult
import p.r.q_2

class DialogDismissObserver(
    val host: LoadingHost
) : q_2<RequestResult> {
    /**
     * Every RequestResult value, whatever it is, dismisses the filter dialog.
     */
    override fun onChanged(requestResult: RequestResult) {
        host.host.filterDialog.value.dismiss()
    }
}
