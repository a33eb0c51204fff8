package com.github.fennoza.android.wxapi

import android.content.Intent
import android.os.Bundle
import app.pay.PayViewModel
import d.o.a.a.b.a_2
import d.o.a.a.b.b
import d.o.a.a.f.d_2
import p.b.k.i_2

/** Handle results returned by WeChat. */
class WXEntryActivity : i_2(), d_2 {

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // wechatPayResult must already hold a value, or this throws. onNewIntent passes the intent on
    // the same way.
    PayViewModel.wechatPayResult.value!!.b(intent, this)
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)

    PayViewModel.wechatPayResult.value!!.b(intent, this)
  }

  override fun c(req: a_2) {

    val message = "onReq: $req"

    TODO("Not yet implemented")
  }

  override fun l(resp: b) {

    val message = "onResp: $resp ${resp.a} ${resp.b()}"

    // Loading is cleared and the activity finished before the result is checked, so every response
    // ends the flow here.
    PayViewModel.loadingFlag.k(false)

    finish()

    // Only 0 counts as success. Every other code, listed or not, becomes an error and stops the
    // handling below.
    val exception: Exception? = when (resp.a) {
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
      PayViewModel.payError.k(exception)
      return
    }

    when (resp.b()) {
      1 -> {

        // Branch 1 expects resp to be this type, with a non-null b.
        val response = resp as d.o.a.a.d.d_2

        PayViewModel.phoneText.k(response.b!!)
      }
      2 -> Unit
      5 -> PayViewModel.codeErrorFlag.k(true)
      else -> TODO()
    }
  }
}
