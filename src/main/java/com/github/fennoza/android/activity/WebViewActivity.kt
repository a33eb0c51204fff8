/*
 * Opens a WebView for the content in the launching intent, and the intent's MIME type picks how
 * its data string is shown. PDFs go through an external web viewer, URLs load directly, and images
 * are wrapped in a small HTML page. PDFs and URLs also get a button that hands the data to another
 * app. PageStateClient and ChromeConsoleClient report loading and console output, and
 * PageStateClient writes the toast field this activity cancels on destroy.
 */
package com.github.fennoza.android.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import app.binding.R
import app.navigation.BaseActivity
import org.json.JSONObject

class WebViewActivity : BaseActivity() {

  companion object;

  override val nightMode = AppCompatDelegate.MODE_NIGHT_NO

  @SuppressLint("SetJavaScriptEnabled")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_web_view)

    // The intent must carry data, or data!! throws a NullPointerException before any WebView
    // setup.
    val type = intent!!.type
    val data = intent!!.data!!.toString()

    // Remote WebView debugging only for debuggable builds
    if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
      WebView.setWebContentsDebuggingEnabled(true)

    val webView = findViewById<WebView>(R.id.web_view)
    // JavaScript is on for every type, and the image page's centring script needs it. File URLs
    // may not read other files or cross-origin content.
    with(webView.settings) {
      javaScriptEnabled = true
      allowFileAccessFromFileURLs = false
      allowUniversalAccessFromFileURLs = false
    }
    webView.webViewClient = PageStateClient(webView, this, type, data)
    webView.webChromeClient = ChromeConsoleClient()

    when (type) {
      "application/pdf" -> {
        // The data is URL-encoded as a query parameter, so its own ? and & characters do not split
        // the viewer's query string.
        webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(data))
        findViewById<View>(R.id.button_1).apply {
          visibility = View.VISIBLE
          setOnClickListener {
            // Finishing before the view intent starts means Back from the other app skips this
            // screen.
            finish()
            startActivity(Intent().apply {
              action = Intent.ACTION_VIEW
              this.data = Uri.parse(data)
            })
          }
        }
      }
      "url" -> {
        webView.loadUrl(data)
        // Same hand-off button as the PDF case, opening the raw URL.
        findViewById<View>(R.id.button_1).apply {
          visibility = View.VISIBLE
          setOnClickListener {
            finish()
            startActivity(Intent().apply {
              action = Intent.ACTION_VIEW
              this.data = Uri.parse(data)
            })
          }
        }
      }
      "image/*" -> {
        with(webView.settings) {
          setSupportZoom(true)
          builtInZoomControls = true
          loadWithOverviewMode = true
          useWideViewPort = true
        }
        // A scale of 1 percent, together with overview mode and a wide viewport, opens the page
        // fully zoomed out. The built-in controls then let the user zoom in.
        webView.setInitialScale(1)
        // JSONObject.quote turns data into an escaped JavaScript string literal, so quotes or
        // backslashes in it cannot break the script. onLoad centres the image on an axis only when
        // it is smaller than the screen's physical pixels on that axis. Example: a 500 px tall
        // image on a screen 800 px high at ratio 3 (2400) gets top and bottom 0, which centres it
        // vertically with margin auto.
        webView.loadData("""
            <!DOCTYPE html>
            <html>
              <head>
                <meta charset="utf-8">
              </head>
              <body>
                <div>
                  <img style="top: 60px; position: absolute; margin: auto;">
                </div>
              </body>
              <script type="text/javascript" charset="utf-8">
                window.onload = function () {
                  var div = document.querySelector('div');
                  var img = document.querySelector('img');
                  function onLoad() {
                    if (img.height < (window.screen.height * window.devicePixelRatio)) {
                      img.style.top = 0;
                      img.style.bottom = 0;
                    };
                    if (img.width < (window.screen.width * window.devicePixelRatio)) {
                      img.style.left = 0;
                      img.style.right = 0;
                    };
                  };
                  img.addEventListener('load', onLoad, false);
                  img.src = ${JSONObject.quote(data)};
                };
              </script>
            </html>
            """.trimIndent(), "text/html", "UTF-8")
      }
      // Missing or unsupported content types are not handled
      else -> throw NotImplementedError()
    }
  }

  /**
   * PageStateClient replaces this on each page start and finish. onDestroy cancels it so a pending
   * toast does not outlive the activity.
   */
  var toast: Toast? = null

  override fun onDestroy() {
    super.onDestroy()
    toast?.cancel()
  }

}
