/*
 * Receives WeChat SDK callbacks. Each launching intent is passed to the API object in
 * PayViewModel.wechatPayResult, which calls back onReq or onResp on this handler. onResp clears
 * the loading flag, closes the activity, and then posts either an error or a result into
 * PayViewModel state.
 */
package com.github.fennoza.android.wxapi

import android.content.Intent
import android.os.Bundle
import app.pay.PayViewModel
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/** Handle results returned by WeChat. */
class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // wechatPayResult must already hold a value when this activity is launched, or the !! throws.
    PayViewModel.wechatPayResult.value!!.handleIntent(intent, this)
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)

    PayViewModel.wechatPayResult.value!!.handleIntent(intent, this)
  }

  override fun onReq(req: BaseReq) {

    val message = "onReq: $req"

    TODO("Not yet implemented")
  }

  override fun onResp(resp: BaseResp) {

    val message = "onResp: $resp ${resp.errCode} ${resp.type}"

    PayViewModel.loadingFlag.value = false

    finish()

    // errCode 0 means success; every other code, listed or not, becomes an exception for payError
    // and stops handling before the type switch.
    val exception: Exception? = when (resp.errCode) {
      0 -> null
      -2 -> Exception("操作取消")
      -3 -> Exception("请求发送失败")
      -4 -> Exception("请求被拒绝")
      -5 -> Exception("请求不支持")
      -1 -> Exception("一般错误")
      -6 -> Exception("签名错误")
      else -> Exception("未知错误")
    }

    if (exception != null) {
      PayViewModel.payError.value = exception
      return
    }

    when (resp.type) {
      1 -> {

        // Branch 1 expects resp to be this type, with a non-null code.
        val response = resp as SendAuth.Resp

        // For type 1, the auth code is published through phoneText.
        PayViewModel.phoneText.value = response.code!!
      }
      2 -> Unit
      5 -> PayViewModel.codeErrorFlag.value = true
      else -> TODO()
    }
  }
}
