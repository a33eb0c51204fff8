/*
 * Opens WebViewActivity through AppDriver.open with a type and an address, then reads the
 * Robolectric WebView shadow to see what was loaded. A page is loaded by its own address and has
 * an open-in-browser button that finishes the screen and sends ACTION_VIEW. A PDF is loaded inside
 * another address that carries it as its url parameter. An image comes in as HTML built in the
 * app, with no browser button.
 */
package com.ixdador.client

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.ixdador.stub.ApiServer
import org.json.JSONTokener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** WebViewActivity, started by intent: a page, a PDF or an image, and its button that opens the browser. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WebViewTest {
    @Before
    fun server() {
        ApiServer.start()
        ApiServer.reset()
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun theWebViewShowsAPageAPdfOrAnImageAndItsButtonOpensTheBrowser() {
        val app = AppDriver().start()
        val page = string(R.string.url_tnc)
        // The returned activity is required; a null here stops the test with an NPE.
        val shown = app.open("WebViewActivity", "url", page)!!
        assertEquals(page, shadowOf(shown.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        app.click(string(R.string.open_in_browser))
        assertTrue(shown.isFinishing)
        val browser = app.startedIntents().last()
        assertEquals(Intent.ACTION_VIEW to page, browser.action to browser.dataString)

        // the PDF's own query reaches the viewer whole
        val pdf = string(R.string.url_api) + "/files/guide.pdf?version=2&lang=zh"
        val viewer = app.open("WebViewActivity", "application/pdf", pdf)!!
        // getQueryParameter decodes the value, so it equals the whole PDF address only if its ? &
        // and = were encoded; unencoded, url would end at guide.pdf?version=2 and lang=zh would
        // become a separate parameter.
        assertEquals(pdf, Uri.parse(shadowOf(viewer.findViewById<WebView>(R.id.web_view)).lastLoadedUrl).getQueryParameter("url"))
        assertTrue(string(R.string.open_in_browser) in app.texts())

        // the page's script reads the image's address back whole, quotes too
        for (image in listOf("shoes-side.jpg", "shoes \"side\".jpg").map { string(R.string.url_request_image_prefix).format(it) }) {
            val picture = app.open("WebViewActivity", "image/*", image)!!
            val page = shadowOf(picture.findViewById<WebView>(R.id.web_view)).lastLoadData.data
            // JSONTokener reads only the first value after img.src =, a quoted string, so the rest
            // of the script is ignored and the unescaped text must equal the image address.
            assertEquals(image, JSONTokener(page.substringAfter("img.src = ")).nextValue())
            assertFalse(string(R.string.open_in_browser) in app.texts())
        }
    }
}
