package app.main.prompts

import android.view.View
import app.pay.PayViewModel
import com.alipay.sdk.app.PayResultActivity

/**
 * Holds no state, so one shared instance serves every dialog.
 */
object HideHintClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        PayResultActivity.b.d1(PayViewModel.loadingFlag, false)
    }
}
