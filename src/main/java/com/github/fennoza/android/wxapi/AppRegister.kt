/*
 * On each broadcast, reads the app id from string resources and registers it with the WeChat API
 * object held in PayViewModel, doing nothing if none is set.
 */
package com.github.fennoza.android.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.binding.R
import app.binding.getAppString
import app.pay.PayViewModel

/** Receive broadcast to register the app id with WeChat. */
class AppRegister : BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent) {

    val APP_ID = R.string.wechat_app_id.getAppString()

    PayViewModel.wechatPayResult.value?.registerApp(APP_ID)
  }
}
