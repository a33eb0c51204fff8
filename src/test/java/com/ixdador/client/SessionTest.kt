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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The jobs of the start and of the session, against the local API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SessionTest {
    @Before
    fun server() {
        returningUser()
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Null when the nav controller has no current destination; the cast fails if the driven
     * activity is not a MainActivity.
     */
    private fun destination(app: AppDriver) = (app.activity as MainActivity).navController.currentDestination?.id

    @Test
    fun updateDialogShowsOnlyWhenTheServerHasANewerVersion() {
        assertFalse(string(R.string.please_update_to_latest_version) in AppDriver().start().texts())
        // Only the server's latest version changes between the two starts, so whether the dialog
        // shows depends on that value alone.
        ApiServer.store.latestVersion = "1.0.1"
        assertTrue(string(R.string.please_update_to_latest_version) in AppDriver().start().texts())
    }

    @Test
    fun signInOpensHomeAndTheSessionSurvivesARestart() {
        val app = signIn("13800000001", "password1")
        assertEquals(R.id.homeFragment, destination(app))
        // A second start with no sign-in step must land on home too, which only holds if the first
        // start's session was kept.
        assertEquals(R.id.homeFragment, destination(AppDriver().start()))
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val app = signIn("13800000001", "password2")
        assertTrue(string(R.string.invalid_login_password) in app.texts())
        assertEquals(R.id.signInFragment, destination(app))
    }

    @Test
    fun expiredTokenShowsTheRetryDialog() {
        signIn("13800000001", "password1")
        // Expiring the tokens after signing in, then starting again, makes the new start present
        // the kept token, which the server now refuses.
        ApiServer.store.expireTokens()
        val app = AppDriver().start()
        assertTrue(string(R.string.expired_token) in app.texts())
    }
}
