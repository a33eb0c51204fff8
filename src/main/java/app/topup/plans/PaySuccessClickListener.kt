package app.topup.plans

import android.view.View
import com.alipay.sdk.app.PayResultActivity
import com.ixdador.client.R

internal class PaySuccessClickListener(val dialogInit: PaySuccessDialogInit): View.OnClickListener {
    override fun onClick(v: View?) {
        // Same call as CustomPlanClickListener, using this dialog's parent fragment.
        PayResultActivity.b.J0(dialogInit.parent, R.id.action_summaryFragment_to_nav_graph, null, 2)
    }

}
