package com.ixdador.client

import android.content.Context
import com.ixdador.client.activity.MainActivity
import com.ixdador.stub.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** My requests: the list, creating one with photos, the guideline, details and edit. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RequestTest {
    @Before
    fun server() {
        ApiServer.start()
        ApiServer.reset()
        RuntimeEnvironment.getApplication().getSharedPreferences("com.ixdador.client", Context.MODE_PRIVATE)
            .edit().putBoolean("tncAgreed", true).commit()
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun destination(app: AppDriver) = (app.activity as MainActivity).navController.currentDestination?.id

    private fun signIn(): AppDriver {
        val app = AppDriver().start()
        app.click(string(R.string.sign_in))
        app.type("layout_phone/text_input", "13800000001")
        app.type("text_password", "password1")
        app.click("button_sign_in")
        return app
    }

    @Test
    fun createWithoutAPhotoOrWithoutChecksLeft() {
        val app = signIn()
        app.click("requestsFragment")
        app.click(string(R.string.create_request))
        assertEquals(R.id.requestCreateFragment, destination(app))
        app.click("button_submit")
        assertTrue(app.texts().toString(), RuntimeEnvironment.getApplication().getString(R.string.please_upload_at_least_x_photos, 1) in app.texts())
        app.click(string(R.string.confirm))
        app.click(string(R.string.photo_guideline))
        assertEquals(R.id.guidelineFragment, destination(app))
        app.back()
        ApiServer.store.users.first { it["phone_number"] == "13800000001" }["check_balance"] = 0
        app.back()
        app.click(string(R.string.create_request))
        app.click("button_submit")
        assertEquals(R.id.topUpFragment, destination(app))
    }
}
