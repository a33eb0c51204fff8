package app.check.views

import android.os.Bundle
import com.alipay.sdk.app.PayResultActivity
import com.ixdador.client.R

/**
 * Opens details once the request has reloaded. args holds RequestFragmentArgs built from the
 * chosen request.
 */
class NavigateToDetailsAction(private val owner: CheckRequestClickHandler, private val args: Bundle) : () -> Unit {
    override fun invoke() {
        // navigate to the check details screen
        PayResultActivity.b.I0(owner.fragment, R.id.action_checksFragment_to_checkDetailsFragment, args, null, 4)
    }
}
