/*
 * Posts a verify-SMS request through the shared CommonRetrofitService retrofit interface and
 * suspends until the SuccessResponse arrives.
 */
package com.ixdador.common.retrofit

import com.ixdador.common.retrofit.request.PostVerifySmsRequest
import com.ixdador.common.retrofit.response.SuccessResponse

class PostUtilityVerifySmsCall(val request: PostVerifySmsRequest) {
    suspend operator fun invoke(): SuccessResponse {
        return CommonRetrofitService.retrofit.postUtilityVerifySms(request)
    }
}
