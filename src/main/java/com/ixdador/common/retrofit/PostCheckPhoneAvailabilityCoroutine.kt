/*
 * Holds one request and, when invoked, suspends on the shared service's postCheckPhoneAvailability
 * call until it returns a SuccessResponse.
 */
package com.ixdador.common.retrofit

import com.ixdador.common.retrofit.request.PostCheckPhoneRequest
import com.ixdador.common.retrofit.response.SuccessResponse

class PostCheckPhoneAvailabilityCoroutine(
  private val request: PostCheckPhoneRequest
) {
  suspend operator fun invoke(): SuccessResponse = CommonRetrofitService.retrofit.postCheckPhoneAvailability(request)
}
