package com.ixdador.client

import android.view.View
import androidx.recyclerview.widget.RecyclerView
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

/** The home feed: its filter, search and more, the details with comments, the image viewer and user details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FeedTest {
    @Before
    fun server() {
        returningUser()
    }

    private fun string(id: Int, vararg args: Any) = RuntimeEnvironment.getApplication().getString(id, *args)

    private fun signIn() = signIn("13800000001", "password1")

    private fun viewModel(app: AppDriver) = (app.activity as MainActivity).mainViewModel

    /** [count] real checks of 小张's that 验鉴师小王 has just completed, all public. */
    private fun addPublicRealChecks(count: Int) {
        val store = ApiServer.store
        val user = store.users.first { it["phone_number"] == "13800000001" }
        val checker = store.users.first { it["phone_number"] == "13900000001" }
        repeat(count) {
            store.addRequest(user["id"], mapOf("status" to "checker_check_completed", "result" to "real", "public" to 1,
                "checker_id" to checker["id"], "handled_at" to store.now()))
        }
    }

    private fun tapOn(app: AppDriver, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        app.tap(at[0] + view.width / 2, at[1] + view.height / 2)
    }

    @Test
    fun theHomeFeedFiltersSearchesAndLoadsMore() {
        // 27 more real checks than the seed's real one and fake one: more than a page
        addPublicRealChecks(27)
        val app = signIn()
        assertTrue(string(R.string.accumulated_checks_over_x, 29) in app.texts())
        assertTrue(string(R.string.status_all) in app.texts())

        // the filter in the toolbar opens the sheet
        tapOn(app, app.find("layout_filter")!!)
        assertTrue(string(R.string.request_result_key_fake) in app.texts())
        app.click(string(R.string.request_result_key_fake))
        assertTrue(app.dialogs().isEmpty())
        assertEquals(listOf(RequestResult.FAKE), viewModel(app).feeds.value!!.map { it.result })
        assertTrue(string(R.string.request_result_key_fake) in app.texts())
        tapOn(app, app.find("layout_filter")!!)
        app.click(string(R.string.reset))
        assertEquals(null, viewModel(app).feedsFilter.value)
        assertEquals(26, viewModel(app).feeds.value!!.size)
        assertTrue(string(R.string.status_all) in app.texts())

        // more of the filtered feed stays filtered
        tapOn(app, app.find("layout_filter")!!)
        app.click(string(R.string.request_result_key_real))
        val list = app.find("list_feeds") as RecyclerView
        list.scrollToPosition(25)
        app.settle(300)
        app.swipe("list_feeds", "up")
        assertEquals(28, viewModel(app).feeds.value!!.size)
        assertTrue(viewModel(app).feeds.value!!.all { it.result == RequestResult.REAL })

        // search by a request number; a blank search clears the list
        val number = ApiServer.store.requests.first { it["result"] == "fake" }["uuid"].toString().substring(8)
        app.click("button_search")
        app.type("text_search", number)
        app.done("text_search")
        assertEquals(listOf(RequestResult.FAKE), viewModel(app).feeds.value!!.map { it.result })
        app.type("text_search", " ")
        app.done("text_search")
        assertTrue(viewModel(app).feeds.value!!.isEmpty())
    }

    @Test
    fun moreFeedsKeepLoadingPastThirty() {
        // 40 more checks than the seed's two: more than a page
        addPublicRealChecks(40)
        val app = signIn()
        (app.find("list_feeds") as RecyclerView).scrollToPosition(25)
        app.settle(300)
        app.swipe("list_feeds", "up")
        assertEquals(42, viewModel(app).feeds.value!!.size)
    }

    @Test
    fun feedDetailsTakeCommentsAndOpenPhotosAndTheUser() {
        val app = signIn()
        // the newest check: real, with 小李's comment
        app.click("小张")
        assertEquals(R.id.feedDetailsFragment, (app.activity as MainActivity).navController.currentDestination?.id)
        assertTrue(string(R.string.x_comments, 1) in app.texts())
        assertTrue("颜色真好看" in app.texts())

        // an empty comment sends nothing
        val comments = ApiServer.store.comments.size
        app.click(string(R.string.send))
        assertEquals(comments, ApiServer.store.comments.size)
        app.type("text_comment", "做工不错")
        app.click(string(R.string.send))
        assertEquals(comments + 1, ApiServer.store.comments.size)
        assertTrue("做工不错" in app.texts())
        assertTrue(string(R.string.x_comments, 2) in app.texts())

        // a photo opens the image viewer over the screen
        val photos = app.activity.findViewById<View>(R.id.scroll_view).let { scroll ->
            generateSequence(listOf(scroll)) { level -> level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
                .flatten().first { it is RecyclerView } as RecyclerView
        }
        tapOn(app, photos.getChildAt(0))
        assertEquals(1, app.dialogs().size)
        app.back()
        assertTrue(app.dialogs().isEmpty())

        app.click("layout_user")
        assertEquals(R.id.userDetailsFragment, (app.activity as MainActivity).navController.currentDestination?.id)
        assertTrue(string(R.string.check_count_x, 2) in app.texts())

        // back on the details, a new comment still shows
        app.back()
        app.type("text_comment", "鞋盒也对")
        app.click(string(R.string.send))
        assertTrue("鞋盒也对" in app.texts())
    }

    @Test
    fun pullDownRefreshesTheHomeFeed() {
        val app = signIn()
        assertFalse("小李" in app.texts())
        // 小李's check is completed while the feed is shown
        val store = ApiServer.store
        store.addRequest(store.users.first { it["phone_number"] == "13700000001" }["id"], mapOf("status" to "checker_check_completed",
            "result" to "real", "public" to 1, "checker_id" to store.users.first { it["phone_number"] == "13900000001" }["id"], "handled_at" to store.now()))
        // and 小李 comments again on 小张's check: that row changes in place, none is removed
        val comment = store.comments.first()
        store.comments += mutableMapOf("id" to store.newId(), "user_id" to comment["user_id"], "request_id" to comment["request_id"],
            "comment" to "鞋盒也对", "enabled" to 1, "created_at" to store.now(), "updated_at" to store.now())
        val removed = mutableListOf<Int>()
        (app.find("list_feeds") as RecyclerView).adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { removed += positionStart }
        })
        app.swipe("小张", "down")
        assertEquals(3, viewModel(app).feeds.value!!.size)
        assertEquals(emptyList<Int>(), removed)
        // the list keeps the row it showed in place; the new one is above it
        (app.find("list_feeds") as RecyclerView).scrollToPosition(0)
        app.settle(300)
        assertTrue("小李" in app.texts())
    }
}
