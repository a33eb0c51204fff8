package com.ixdador.client

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import com.alipay.sdk.app.PayTask
import com.ixdador.client.activity.MainActivity
import com.ixdador.stub.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Top-up plans, the order summary and paying by Alipay, against the local API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TopUpTest {
    @Before
    fun server() {
        returningUser()
    }

    /**
     * Clears the status a test set, so the stub's cancelled answer (6001) is back for the next
     * test whatever order the tests run in.
     */
    @After
    fun unpaid() = PayTask.setTestResultStatus(null)

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** The text a view shows is readable on [background]: WCAG's contrast ratio for body text. */
    private fun assertReadable(app: AppDriver, text: String, background: Int = Color.WHITE) {
        // Fails with a cast error if no view shows that text or the view is not a TextView.
        val view = app.find(text) as TextView
        // The background must be opaque, since ColorUtils throws on a translucent one; black on
        // white scores 21, and a grey of about 4.48 against white fails the 4.5 bound.
        assertTrue("$text: contrast", ColorUtils.calculateContrast(view.currentTextColor, background) >= 4.5)
    }

    private fun destination(app: AppDriver) = (app.activity as MainActivity).navController.currentDestination?.id

    /** Signs in and opens the top-up tab. */
    private fun topUp(phone: String = "13800000001", password: String = "password1", weChat: Boolean = false): AppDriver {
        // weChat is handed to AppDriver.start; with false, the WeChat test below finds WeChat not
        // installed.
        val app = AppDriver().start(weChat)
        app.click(string(R.string.sign_in))
        app.type("layout_phone/text_input", phone)
        app.type("text_password", password)
        app.click("button_sign_in")
        app.click("nav_graph_topup")
        return app
    }

    @Test
    fun topUpShowsItsTitleAndThePlansAndAPlanOpensTheSummary() {
        val app = topUp()
        val toolbar = app.activity.findViewById<Toolbar>(R.id.toolbar)!!
        // single() also fails when the toolbar holds no TextView or more than one, so exactly one
        // title view is required.
        val title = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<TextView>().single()
        assertEquals("充值", title.text.toString())
        // Being in the tree is not enough: the title must be shown and laid out with a width.
        assertTrue(title.isShown && title.width > 0)
        val texts = app.texts()
        assertTrue(texts.containsAll(listOf("白银会员", "黄金会员", "钻石会员", "¥19.9 / 1 次", "¥89 / 5 次", "¥169 / 10 次")))
        assertReadable(app, "每日可鉴定 6 次")
        // Each level label is checked against its own background colour; the cast fails if that
        // background is not a plain ColorDrawable.
        for (level in listOf("白银会员", "黄金会员", "钻石会员")) assertReadable(app, level, (app.find(level)!!.background as ColorDrawable).color)

        app.click("¥89 / 5 次")
        assertEquals(R.id.summaryFragment, destination(app))
        // The two remaining counts differ by the plan's 5 uses: 3 + 5 = 8.
        assertTrue(app.texts().containsAll(listOf("5 次验鉴", "剩余 3 次", "剩余 8 次", "立即支付 ¥89")))
    }

    @Test
    fun aValidVipIsOfferedPlansFromItsOwnLevelUpAnExpiredOneAll() {
        // 小李 holds 黄金会员 (level 2) for twelve more days
        val app = topUp("13700000001")
        assertFalse("白银会员" in app.texts())
        assertTrue(app.texts().containsAll(listOf("黄金会员", "钻石会员", "¥19.9 / 1 次")))

        // once the VIP has run out, every level is offered again
        ApiServer.store.users.first { it["phone_number"] == "13700000001" }["plan_vip_expired_at"] = "2026-01-01T00:00:00Z"
        // Leaving for home and coming back reopens the tab, so the plans are fetched again with
        // the new expiry.
        app.click("homeFragment")
        app.click("nav_graph_topup")
        assertTrue(app.texts().containsAll(listOf("白银会员", "黄金会员", "钻石会员")))
    }

    @Test
    fun summaryOfAVipPlanAsksForADurationThenOffersWeChatAndAlipay() {
        val app = topUp()
        app.click("黄金会员")
        // Tapping the select-duration text at this point brings up the select_duration_first
        // message, which confirm closes.
        app.click(string(R.string.select_duration))
        assertTrue(string(R.string.select_duration_first) in app.texts())
        app.click(string(R.string.confirm))

        app.click("黄金会员 1 个月")
        assertReadable(app, "每日可鉴定 6 次")
        val duration = app.find("黄金会员 1 个月")!!
        assertReadable(app, "黄金会员 1 个月", ((duration.parent as View).background as ColorDrawable).color)
        app.click("立即支付 ¥169")
        assertTrue(app.texts().containsAll(listOf("立即支付 ¥169", "微信支付", "支付宝")))

        // WeChat is not installed: the order of the picked VIP plan is made and nothing more happens
        app.click("button_1")
        val order = ApiServer.store.orders.single()
        // The order's plan must equal the store's own plan map for that title, and the method must
        // be wxpay.
        assertEquals("wxpay" to ApiServer.store.vipPlans.first { it["title"] == "黄金会员 1 个月" }, order["payment_method"] to order["plan"])
        assertTrue(app.dialogs().isEmpty())
        assertEquals(R.id.summaryFragment, destination(app))
    }

    @Test
    fun alipayUnpaidStaysOnTheSummaryAndPaidGoesHome() {
        val app = topUp()
        app.click("¥19.9 / 1 次")
        app.click("立即支付 ¥19.9")
        // button_2 picks Alipay; the stub answers 6001 with the memo 用户中途取消, which the app shows
        // as its message.
        app.click("button_2")
        assertTrue("用户中途取消" in app.texts())
        app.click(string(R.string.confirm))
        assertEquals(R.id.summaryFragment, destination(app))

        // With 9000 set, the next payV2 call reports success, so the same click now leads home.
        PayTask.setTestResultStatus("9000")
        app.click("立即支付 ¥19.9")
        app.click("button_2")
        assertTrue(string(R.string.pay_success) in app.texts())
        app.click(string(R.string.confirm))
        assertEquals(R.id.homeFragment, destination(app))
    }

    @Test
    fun aFailedOrderShowsTheServersMessageAndThePayButtonWorksAgain() {
        val app = topUp()
        app.click("¥89 / 5 次")
        // the plan is withdrawn while the user looks at the summary
        val plan = ApiServer.store.generalPlans.first { it["id"] == 2 }
        ApiServer.store.generalPlans.remove(plan)
        app.click("立即支付 ¥89")
        app.click("button_2")
        assertTrue(string(R.string.not_found) in app.texts())
        app.click(string(R.string.confirm))
        // After the failure the pay button is enabled again, so a second attempt is possible.
        assertTrue(app.find("立即支付 ¥89")!!.isEnabled)
    }

    @Test
    fun weChatPayUnpaidShowsItsMessageAndPaidShowsSuccess() {
        val app = topUp(weChat = true)
        app.click("¥89 / 5 次")
        app.click("立即支付 ¥89")
        app.click("button_1")
        // the pay request that went to WeChat is the order's
        val request = app.startedIntents().last { it.component?.packageName == AppDriver.WECHAT }
        assertEquals(ApiServer.store.orders.single()["id"], request.getStringExtra("_wxapi_payreq_prepayid"))
        app.weChatPay()
        assertTrue("操作取消" in app.texts())
        app.click(string(R.string.confirm))
        assertEquals(R.id.summaryFragment, destination(app))

        app.click("立即支付 ¥89")
        app.click("button_1")
        // paid = true makes the same flow end in pay_success and then home.
        app.weChatPay(paid = true)
        assertTrue(string(R.string.pay_success) in app.texts())
        app.click(string(R.string.confirm))
        assertEquals(R.id.homeFragment, destination(app))
    }
}
