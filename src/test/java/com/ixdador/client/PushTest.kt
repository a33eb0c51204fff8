/*
 * Checks how the app uses MiPushClient across a session. On start it registers with the app id and
 * key from its resources. On sign-in it binds the signed-in user's id as its account, and on
 * sign-out it drops that account. The test also checks what each kind of pushed message does.
 * Setup unbinds every account an earlier test left, so the empty-list asserts start from nothing.
 */
package com.ixdador.client

import android.content.Intent
import com.ixdador.client.activity.MainActivity
import com.ixdador.stub.ApiServer
import com.xiaomi.mipush.sdk.MiPushClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Push: the app's registration with the push service, its account, and the messages it gets. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PushTest {
    @Before
    fun server() {
        returningUser()
        // the push stand-in outlives one test: drop the accounts an earlier one bound
        val context = RuntimeEnvironment.getApplication()
        MiPushClient.getAllUserAccount(context).forEach { MiPushClient.unsetUserAccount(context, it, null) }
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Reads a private static field of MiPushClient by reflection; get(null) works because the
     * field belongs to the class, not an instance.
     */
    private fun registered(field: String) =
        MiPushClient::class.java.getDeclaredField(field).apply { isAccessible = true }.get(null)

    @Test
    fun theAppRegistersItsAccountFollowsTheSessionAndANotificationOpensTheApp() {
        val app = AppDriver().start()
        assertEquals(string(R.string.mi_app_id), registered("appId"))
        assertEquals(string(R.string.mi_app_key), registered("appKey"))
        assertEquals(emptyList<String>(), MiPushClient.getAllUserAccount(app.activity))

        app.click(string(R.string.sign_in))
        app.type("layout_phone/text_input", "13800000001")
        app.type("text_password", "password1")
        app.click("button_sign_in")
        val id = ApiServer.store.users.first { it["phone_number"] == "13800000001" }["id"].toString()
        // The bound account is the user's store id turned into a string.
        assertEquals(listOf(id), MiPushClient.getAllUserAccount(app.activity))

        // messages reach the app's receiver; opening a notification brings the app up
        val before = app.startedIntents().size
        app.push("passthrough", "您的验鉴结果已出")
        app.push("arrived", "您的验鉴结果已出")
        // Passthrough and arrived messages start no activity, so the count of started intents
        // stays the same.
        assertEquals(before, app.startedIntents().size)
        app.push("clicked", "您的验鉴结果已出")
        val opened = app.startedIntents().drop(before).single()
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        // The click starts exactly one intent, for MainActivity, with FLAG_ACTIVITY_NEW_TASK,
        // which Android requires to start an activity from outside an activity.
        assertTrue(opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        app.click("profileFragment")
        app.click("image_end")
        app.click(string(R.string.sign_out_2))
        app.click(string(R.string.confirm))
        // Signing out and confirming unbinds the account again.
        assertEquals(emptyList<String>(), MiPushClient.getAllUserAccount(app.activity))
    }
}
