package app.client.main.ui.request

import android.view.View
import com.alipay.sdk.app.PayResultActivity

class RequestDetailsClickListener(val owner: RequestUpdateSuccessPopup) : View.OnClickListener {

    /**
     * Reaches the details fragment through the success popup's chain of owners.
     */
    override fun onClick(view: View) {
        PayResultActivity.b.K0(owner.owner.owner.fragment)
    }

}
