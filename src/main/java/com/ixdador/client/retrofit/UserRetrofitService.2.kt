package com.ixdador.client.retrofit

import com.github.fennoza.android.retrofit.RetrofitService
import com.ixdador.client.retrofit.request.PostFeedCommentRequest
import com.ixdador.common.retrofit.enums.PaymentMethod
import com.ixdador.common.retrofit.request.PostGeneralPlanOrderRequest
import com.ixdador.common.retrofit.request.PostVipPlanOrderRequest
import com.ixdador.common.retrofit.response.PlanOrderResponse
import com.ixdador.common.retrofit.response.SuccessResponse

class UserRetrofitService {
    companion object {
        fun postFeedComment(
            request: PostFeedCommentRequest,
            onResult: RetrofitService.OnResult<SuccessResponse>
        ) = call(onResult) {
            // request.id is passed separately but comes from the same request, so it always
            // matches the body.
            instance.retrofit.postFeedComment(token, request.id, request)
        }

        // Orders a general plan when planId is given, otherwise a VIP plan.
        fun postPlanOrder(
            planId: Int?,
            method: PaymentMethod,
            vipPlanId: Int?,
            onResult: RetrofitService.OnResult<PlanOrderResponse>
        ) = call(onResult) {
            when {
                // Checked first, so planId wins when both ids are non-null, and vipPlanId is then
                // ignored.
                planId != null -> retrofit.postPlanOrderGeneral(
                    token,
                    PostGeneralPlanOrderRequest(method, planId)
                )

                // Reached only when planId is null; with both ids null, no request is sent and
                // IllegalArgumentException is thrown.
                vipPlanId != null -> retrofit.postPlanOrderVip(
                    token,
                    PostVipPlanOrderRequest(method, vipPlanId)
                )

                else -> throw IllegalArgumentException()
            }
        }
    }
}
