/*
 * Drives the checker's whole flow through the app against the stub server's store: sign in as the
 * checker, then users, checks, the check editor and the history. The request under test is a map
 * taken from ApiServer.store, and the asserts read that same map after each step, so they see the
 * status, checker and result the server wrote into it. The steps depend on their order: assign,
 * fail a submit, release by going back, assign again, complete, then browse the history.
 */
package com.ixdador.client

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

/** The checker's work: users, their checks, assign, check, release, history and details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CheckerTest {
    @Before
    fun server() {
        returningUser()
    }

    private fun string(id: Int, vararg args: Any) = RuntimeEnvironment.getApplication().getString(id, *args)

    /**
     * Null when the controller has no current destination, which then fails any compare with a
     * fragment id.
     */
    private fun destination(app: AppDriver) = (app.activity as MainActivity).navController.currentDestination?.id

    private fun signIn() = signIn("13900000001", "checker123")

    @Test
    fun theCheckerAssignsReleasesAndChecksARequest() {
        val store = ApiServer.store
        // The first seeded request still waiting for a checker; it has to be pending for the
        // checks list to offer it.
        val request = store.requests.first { it["status"] == "checker_check_pending" }
        // The text the list shows for the request: its uuid from the ninth character on, put into
        // the request_no_x string.
        val number = string(R.string.request_no_x, request["uuid"].toString().substring(8))
        val app = signIn()
        app.click("fab_check")
        assertEquals(R.id.usersFragment, destination(app))
        assertTrue("小张" in app.texts())

        // search users: a name, then blank for all
        app.click("image_end")
        app.type("text_search", "小李")
        app.done("text_search")
        assertTrue("小张" !in app.texts())
        app.type("text_search", "")
        app.done("text_search")
        assertTrue("小张" in app.texts())
        app.back()

        app.click("小张")
        assertEquals(R.id.checksFragment, destination(app))
        app.click(number)
        assertTrue(string(R.string.confirm_check_assignment) in app.texts())
        app.click(string(R.string.confirm))
        assertEquals(R.id.checkEditFragment, destination(app))
        // Confirming the assignment makes the server store the signed-in checker's id on the
        // request.
        assertEquals(store.users.first { it["phone_number"] == "13900000001" }["id"], request["checker_id"])

        // no result chosen
        app.click(string(R.string.submit))
        assertTrue(string(R.string.please_select_request_result) in app.texts())
        app.click(string(R.string.confirm))

        // going back releases the request
        app.back()
        assertTrue(string(R.string.confirm_release_check_assignment) in app.texts())
        app.click(string(R.string.confirm))
        assertEquals(R.id.checksFragment, destination(app))
        assertEquals(null, request["checker_id"])

        app.click(number)
        app.click(string(R.string.confirm))
        app.click(string(R.string.request_result_key_real))
        assertTrue(string(R.string.request_result_remarks_real) in app.texts())
        app.type("text_remarks", "走线规整，标签清晰")
        app.click(string(R.string.submit))
        assertEquals(R.id.checksFragment, destination(app))
        // The completed request is no longer among the checker's pending checks, so the list is
        // empty.
        assertTrue(string(R.string.no_records) in app.texts())
        assertEquals("checker_check_completed", request["status"])
        assertEquals("real", request["result"])
        assertEquals("走线规整，标签清晰", request["checker_check_summary"])

        // the history: completed users, the user's checks, the details and the user
        app.back()
        app.click(string(R.string.check_history))
        assertEquals(R.id.usersCompletedFragment, destination(app))
        assertTrue(string(R.string.request_count_x, 3) in app.texts())
        app.click("小张")
        app.click(number)
        assertEquals(R.id.checkDetailsFragment, destination(app))
        assertTrue("走线规整，标签清晰" in app.texts())
        app.click("layout_user")
        assertEquals(R.id.userDetailsFragment, destination(app))
    }
}
