/*
 * Copies a WebView's JavaScript console messages to the Android error log, tagged with the
 * activity's class name, then returns whatever the default client returns.
 */
package com.github.fennoza.android.activity

import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import java.util.Locale

class ChromeConsoleClient : WebChromeClient() {

  override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
    consoleMessage?.run {
      android.util.Log.e(
        WebViewActivity::class.simpleName,
        StringBuilder("console.").also {
          it.append(messageLevel().toString().lowercase(Locale.getDefault()))
          it.append(':')
          it.append(lineNumber())
          it.append(": ")
          it.append(message())
        }.toString()
      )
    }
    return super.onConsoleMessage(consoleMessage)
  }

}
