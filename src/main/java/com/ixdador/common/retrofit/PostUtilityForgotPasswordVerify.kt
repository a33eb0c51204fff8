/*
 * Lets a PostVerifySmsRequest send itself through the shared CommonRetrofitService client,
 * suspending until it returns.
 */
package com.ixdador.common.retrofit

import com.ixdador.common.retrofit.request.PostVerifySmsRequest

@JvmName("postUtilityForgotPasswordVerify")
suspend fun PostVerifySmsRequest.call() = CommonRetrofitService.retrofit.postUtilityForgotPasswordVerify(this)
