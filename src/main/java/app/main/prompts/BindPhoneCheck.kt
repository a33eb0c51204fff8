package app.main.prompts

import com.alipay.sdk.app.PayResultActivity
import com.ixdador.client.R
import com.ixdador.client.activity.MainActivity

class BindPhoneCheck(
    val host: BindPhoneHost
) : () -> Unit {
    override fun invoke() {
        // A null, empty or whitespace-only phone all count as unbound and trigger navigation.
        if (MainActivity.viewModelOf(host.host).me.value!!.phone.isNullOrBlank()) {
            PayResultActivity.b.H0(host.host, R.id.action_homeFragment_to_bindPhoneFragment)
        }
    }
}
