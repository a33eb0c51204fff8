package com.ixdador.client

import android.content.Context
import com.ixdador.client.activity.MainActivity
import com.ixdador.common.retrofit.enums.RequestResult
import com.ixdador.stub.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The home feed: its filter, search, details with comments, the image viewer and user details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FeedTest {
    @Before
    fun server() {
        ApiServer.start()
        ApiServer.reset()
        RuntimeEnvironment.getApplication().getSharedPreferences("com.ixdador.client", Context.MODE_PRIVATE)
            .edit().putBoolean("tncAgreed", true).commit()
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun signIn(): AppDriver {
        val app = AppDriver().start()
        app.click(string(R.string.sign_in))
        app.type("layout_phone/text_input", "13800000001")
        app.type("text_password", "password1")
        app.click("button_sign_in")
        return app
    }

    private fun viewModel(app: AppDriver) = (app.activity as MainActivity).mainViewModel

    @Test
    fun theFilterSheetOpensFromTheHomeToolbarAndFilters() {
        val app = signIn()
        assertTrue(string(R.string.status_all) in app.texts())
        val filter = app.find("layout_filter")!!
        assertTrue(filter.width > 0 && filter.height > 0)
        app.click("layout_filter")
        assertTrue(string(R.string.request_result_key_fake) in app.texts())
        app.click(string(R.string.request_result_key_real))
        assertEquals(RequestResult.REAL, viewModel(app).feedsFilter.value)
        assertTrue(app.dialogs().isEmpty())
        assertTrue(string(R.string.request_result_key_real) in app.texts())
        app.click("layout_filter")
        app.click(string(R.string.reset))
        assertEquals(null, viewModel(app).feedsFilter.value)
        assertFalse(string(R.string.request_result_key_real) in app.texts())
    }
}
