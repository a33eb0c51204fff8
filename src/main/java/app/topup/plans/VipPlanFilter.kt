package app.topup.plans

import com.ixdador.common.retrofit.model.Me
import com.ixdador.common.retrofit.model.VipPlan

/**
 * Null plans or a null user give an empty list. When the user's VIP is not valid, every plan
 * passes. When it is valid, vipLevel must be non-null or this throws.
 */
internal object VipPlanFilter : (Me?, List<VipPlan>?) -> List<VipPlan> {
    // With a valid VIP, only plans at or above the current level and expiry are offered; one plan per level
    override fun invoke(me: Me?, serverPlans: List<VipPlan>?): List<VipPlan> {
        val plans = serverPlans ?: return emptyList()
        val src =
            if (me == null) {
                return emptyList()
            } else {
                plans.filter {
                    !me.vipValid || (it.vipLevel >= me.vipLevel!! && (it.expiredAt >= me.vipExpiredAt))
                }
            }
        // distinctBy keeps the first plan of each level in server order. For example, levels
        // [1,2,2,3] at user level 2 become the first level-2 plan and the level-3 plan.
        return src.distinctBy { it.vipLevel }
    }
}
