package com.ixdador.client

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** AppRegister: when WeChat tells that it was (re)started, the app registers with it again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppRegisterTest {
    @Before
    fun server() {
        returningUser()
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** The app's registrations with WeChat: the SDK announces each one to WeChat by a broadcast. */
    private fun registrations() = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
        .filter { it.action == "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER" }

    @Test
    fun weChatsRefreshBroadcastRegistersTheAppAgain() {
        val app = AppDriver().start(weChat = true)
        app.click(string(R.string.sign_in))
        // the WeChat icon under the sign-in form
        val icon = ArrayList<View>().also {
            app.activity.window.decorView.findViewsWithText(it, string(R.string.bind_wechat), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        }.single()
        val at = IntArray(2).also { icon.getLocationOnScreen(it) }
        app.tap(at[0] + icon.width / 2, at[1] + icon.height / 2)
        val before = registrations().size
        assertTrue(before > 0)

        app.weChatRefresh()
        assertEquals(before + 1, registrations().size)
        assertEquals(RuntimeEnvironment.getApplication().packageName, registrations().last().getStringExtra("_mmessage_appPackage"))
    }
}
