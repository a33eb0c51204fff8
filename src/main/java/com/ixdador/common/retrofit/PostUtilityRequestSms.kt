/*
 * Lets a PostRequestSmsRequest post itself through the shared CommonRetrofitService client.
 */
package com.ixdador.common.retrofit

import com.ixdador.common.retrofit.request.PostRequestSmsRequest

@JvmName("postUtilityRequestSms")
suspend fun PostRequestSmsRequest.call() = CommonRetrofitService.retrofit.postUtilityRequestSms(this)
