/*
 * Drives the user's side of requests through the app against the stub server's store. It covers
 * creating a request with camera and gallery photos, the rules that stop a submit, the guideline
 * page, and the requests list with its details, edit and paging. The asserts read the store's
 * user, request and image maps after each action, so they see what the server wrote, such as the
 * remark, the image rows and the lowered balance. Photos are image files under
 * stubs/server/images, handed to the app through the driver's camera and gallery helpers.
 */
package com.ixdador.client

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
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
import java.io.File

/** My requests: the list, creating one with photos, the guideline, details and edit. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RequestTest {
    @Before
    fun server() {
        returningUser()
    }

    private fun string(id: Int, vararg args: Any) = RuntimeEnvironment.getApplication().getString(id, *args)

    private fun destination(app: AppDriver) = (app.activity as MainActivity).navController.currentDestination?.id

    private fun photo(name: String) = File("stubs/server/images/$name")

    private fun signIn(phone: String) = signIn(phone, "password1")

    private fun user(phone: String) = ApiServer.store.users.first { it["phone_number"] == phone }

    /**
     * Builds the same text the list shows: the uuid from its ninth character on, put into
     * request_no_x.
     */
    private fun number(request: Map<String, Any?>) = string(R.string.request_no_x, request["uuid"].toString().substring(8))

    /** Taps the add-photo tile at the end of the screen's last photo list. */
    private fun addPhoto(app: AppDriver) {
        // Collects every RecyclerView under v depth first, a parent before its children, so the
        // last entry is the last list in view-tree order.
        fun lists(v: View): List<RecyclerView> =
            (if (v is RecyclerView) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        val list = lists(app.activity.findViewById(R.id.nav_host_fragment)).last()
        // The last attached child of that list is taken as the add tile.
        val tile = list.getChildAt(list.childCount - 1)
        val at = IntArray(2).also { tile.getLocationInWindow(it) }
        // Taps the tile's centre: its position in the window plus half its width and height.
        app.tap(at[0] + tile.width / 2, at[1] + tile.height / 2)
    }

    @Test
    fun createARequestWithPhotosFromTheCameraAndTheGallery() {
        val app = signIn("13800000001")
        app.click("button_request")
        assertEquals(R.id.requestCreateFragment, destination(app))
        // 小张 starts with a balance of 3, and each submitted request lowers check_balance by one:
        // 3, then 2, then 1.
        assertTrue(string(R.string.balance_x, 3) in app.texts())
        addPhoto(app)
        app.photoFromCamera(photo("bag-front.jpg"))
        addPhoto(app)
        app.photosFromGallery(photo("bag-label.jpg"), photo("watch-face.jpg"))
        app.type("text_remarks", "专柜购买，请帮忙看看")
        app.click("button_submit")
        assertEquals(R.id.requestSubmittedFragment, destination(app))
        val request = ApiServer.store.requests.last()
        assertEquals("专柜购买，请帮忙看看", request["user_remark"])
        // One camera photo and two gallery photos give three image rows tied to the new request's
        // id.
        assertEquals(3, ApiServer.store.images.count { it["request_id"] == request["id"] })
        assertEquals(2, user("13800000001")["check_balance"])

        app.click(string(R.string.submit_another_request))
        assertEquals(R.id.requestCreateFragment, destination(app))
        assertTrue(string(R.string.balance_x, 2) in app.texts())
        addPhoto(app)
        app.photosFromGallery(photo("shoes-side.jpg"))
        app.click("button_submit")
        app.click(string(R.string.back_to_home))
        assertEquals(R.id.homeFragment, destination(app))
        assertEquals(1, user("13800000001")["check_balance"])
    }

    @Test
    fun createWithoutAPhotoOrWithoutChecksLeftAndTheGuideline() {
        // 小李 has no requests yet
        val app = signIn("13700000001")
        app.click("requestsFragment")
        app.click(string(R.string.create_request))
        assertEquals(R.id.requestCreateFragment, destination(app))
        app.click("button_submit")
        // While checks are left, a submit without photos stops at a dialog that asks for at least
        // one photo.
        assertTrue(string(R.string.please_upload_at_least_x_photos, 1) in app.texts())
        app.click(string(R.string.confirm))
        app.click(string(R.string.photo_guideline))
        assertEquals(R.id.guidelineFragment, destination(app))
        assertTrue(string(R.string.example_appearance) in app.texts())
        app.back()

        // no checks and no VIP checks left today: top up first
        user("13700000001")["plan_vip_daily_remaining"] = 0
        // The create screen is left and opened again after the store change. With no VIP checks
        // left today, the submit goes to top-up even though no photo was added, so the balance
        // rule wins over the photo rule.
        app.back()
        app.click(string(R.string.create_request))
        app.click("button_submit")
        assertEquals(R.id.topUpFragment, destination(app))
    }

    @Test
    fun myRequestsShowDetailsAndTakeEdits() {
        val store = ApiServer.store
        val completed = store.requests.first { it["result"] == "fake" }
        val pending = store.requests.first { it["status"] == "checker_check_pending" }
        val morePhotos = store.requests.first { it["status"] == "additional_photo_pending" }
        val app = signIn("13800000001")
        app.click("requestsFragment")
        // Both the pending request and the one waiting for more photos are listed, the latter
        // shown by its status label.
        assertTrue(number(pending) in app.texts())
        assertTrue(string(R.string.request_status_key_additional_photo_pending) in app.texts())

        app.click(number(completed))
        assertEquals(R.id.requestDetailsFragment, destination(app))
        assertTrue(completed["checker_check_summary"] in app.texts())
        app.back()

        // a pending request: new remarks
        app.click(number(pending))
        // A request still waiting for a checker opens in the editor, not on the details page.
        assertEquals(R.id.requestEditFragment, destination(app))
        app.type("text_remarks", "二手购入，表盘有划痕")
        app.click("button_submit")
        assertTrue(string(R.string.request_update_succeed) in app.texts())
        assertEquals("二手购入，表盘有划痕", pending["user_remark"])
        app.click(string(R.string.confirm))
        assertEquals(R.id.requestsFragment, destination(app))

        // more photos asked for: none added, then one
        app.click(number(morePhotos))
        app.click("button_submit")
        assertTrue(string(R.string.please_upload_add_imgs) in app.texts())
        app.click(string(R.string.confirm))
        addPhoto(app)
        app.photosFromGallery(photo("wallet-front.jpg"))
        app.click("button_submit")
        assertTrue(string(R.string.request_update_succeed) in app.texts())
        // Adding a photo to a request that asked for more sends it back to checker_check_pending,
        // and the request then has two images.
        assertEquals("checker_check_pending", morePhotos["status"])
        assertEquals(2, store.images.count { it["request_id"] == morePhotos["id"] })
        app.click(string(R.string.confirm))

        // pull up for more: the next page from the offset
        repeat(20) { store.addRequest(user("13800000001")["id"], emptyMap()) }
        // Switching tabs away and back reloads the list, so it includes the twenty new requests.
        app.click("homeFragment")
        app.click("requestsFragment")
        val list = app.find("list_requests") as RecyclerView
        // The first page stops at 20 rows. A pull-up from the end asks for the next page at offset
        // 20 and brings the count to 24.
        assertEquals(20, list.adapter!!.itemCount)
        list.scrollToPosition(19)
        app.settle(300)
        app.swipe("list_requests", "up")
        assertEquals(24, list.adapter!!.itemCount)
    }
}
