/*
 * Shows a short toast when a WebView page starts loading and another when it finishes. Each toast
 * is kept in the activity's toast field so the activity can cancel it. Resource requests go to the
 * default client unchanged.
 */
package com.github.fennoza.android.activity

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import app.binding.R
import app.binding.getViewString

class PageStateClient(
  private val webView: WebView,
  private val activity: WebViewActivity,
  type: String?,
  data: String
) : WebViewClient() {

  override fun onPageFinished(view: WebView?, url: String?) {
    super.onPageFinished(view, url)
    // Cancelling the previous toast first keeps only one visible, so quick start and finish pairs
    // do not queue messages.
    activity.toast?.cancel()
    activity.toast = Toast.makeText(
      activity,
      webView.getViewString(R.string.web_view_loaded),
      Toast.LENGTH_SHORT
    ).also { it.show() }
  }

  override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    super.onPageStarted(view, url, favicon)
    // Uses the same cancel, replace and show steps as onPageFinished.
    activity.toast?.cancel()
    activity.toast = Toast.makeText(
      activity,
      webView.getViewString(R.string.web_view_loading),
      Toast.LENGTH_SHORT
    ).also { it.show() }
  }

  override fun shouldInterceptRequest(
    view: WebView?,
    request: WebResourceRequest?
  ): WebResourceResponse? {
    return super.shouldInterceptRequest(view, request)
  }

}
