/*
 * Checks that a first start opens the landing screen with the terms text, and that once its
 * button_1 is clicked the terms stay away on the next start.
 */
package com.ixdador.client

import com.ixdador.client.activity.MainActivity
import com.ixdador.stub.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {
    @Before
    fun server() {
        ApiServer.start()
        ApiServer.reset()
    }

    @Test
    fun newUserAgreesToTheTermsOnce() {
        val app = AppDriver().start()
        val main = app.activity as MainActivity
        val terms = main.getString(R.string.first_time_tnc_1)
        assertEquals(R.id.landingFragment, main.navController.currentDestination?.id)
        assertTrue(terms in app.texts())

        // After this click no dialog may remain open.
        app.click("button_1")
        assertTrue(app.dialogs().isEmpty())

        // A new driver stands for a relaunch on the same app state.
        val next = AppDriver().start()
        assertFalse(terms in next.texts())
    }
}
