/*
 * Maps each general plan id to a title showing its price and credit.
 */
package app.topup.plans

import com.ixdador.client.R
import com.ixdador.common.retrofit.model.GeneralPlan
import androidx.fragment.app.Fragment

internal class GeneralPlanTitleMapper(val parent: Fragment) :
    ((List<GeneralPlan>) -> Map<Int, String>) {
    override fun invoke(contents: List<GeneralPlan>): Map<Int, String> = contents.associate {
        // A price of 30.00 prints as 30, not 3E+1.
        it.id to
                parent.getString(R.string.plan_custom_title_x_2, it.price.stripTrailingZeros().toPlainString(), it.credit)
    }
}
