/*
 * Function object returning the retrofit interface of CheckerRetrofitService.instance on every
 * call.
 */
package com.ixdador.client.retrofit

private object RetrofitProvider : () -> CheckerRetrofitService.RetrofitInterface {
  override fun invoke(): CheckerRetrofitService.RetrofitInterface = CheckerRetrofitService.instance.retrofit
}
