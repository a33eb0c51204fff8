/*
 * Maps each VIP plan id to a title showing its price, with trailing zeros dropped so 30.00 shows
 * as 30.
 */
package app.topup.plans

import com.ixdador.client.R
import com.ixdador.common.retrofit.model.VipPlan
import androidx.fragment.app.Fragment

internal class VipPlanTitleMapper(val parent: Fragment) :
    ((List<VipPlan>) -> Map<Int, String>) {
    override fun invoke(contents: List<VipPlan>): Map<Int, String> = contents.associate {
        it.id to parent.getString(R.string.plan_custom_title_x_1, it.price.stripTrailingZeros().toPlainString())
    }
}
