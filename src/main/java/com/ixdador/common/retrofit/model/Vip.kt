/*
 * Exposes VIP tier, limits and timestamps, and picks the plan for the current tier.
 */
package com.ixdador.common.retrofit.model

import java.util.Date

interface Vip {
    var vipLevel: Int?
    var vipDailyLimit: Int?
    var vipCreatedAt: Date?
    var vipUpdatedAt: Date?
    var vipExpiredAt: Date?

    var vipPlans: List<VipPlan>?

    // Latest-expiring plan that matches the current VIP level
    fun vipPlan(): VipPlan? {
        // Yields null when vipPlans is null, vipLevel is null, or no plan has a matching level.
        return vipPlans?.sortedWith { o1, o2 ->
            o2.expiredAt.compareTo(o1.expiredAt)
        }?.find { it.vipLevel == vipLevel }
    }
}
