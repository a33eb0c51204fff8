/*
 * Drives the app through its account screens end to end: AppDriver taps, types and reads texts,
 * while ApiServer's store holds the users and the SMS codes that the tests read and change. Each
 * test starts from the server state set up in the @Before method, opens the app fresh or through
 * signIn, and asserts on the navigation destination, the shown texts or a field's error. The
 * WeChat tests pass the auth answer in by hand through weChatAuth. The last test works on
 * PayViewModel alone, checking that a value set while its observer is stopped arrives once on
 * restart.
 */
package com.ixdador.client

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import app.pay.PayViewModel
import com.ixdador.client.activity.MainActivity
import com.ixdador.stub.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The account jobs: sign up, forgot password, sign-in checks, profile, phone, password and settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccountTest {
    @Before
    fun server() {
        // Every test starts from the server state returningUser sets up.
        returningUser()
    }

    /**
     * Resolves strings from the running application, so assertions match the texts the screens
     * format with the same arguments.
     */
    private fun string(id: Int, vararg args: Any) = RuntimeEnvironment.getApplication().getString(id, *args)

    /**
     * Null when the nav controller has no current destination; tests compare it with a screen id.
     */
    private fun destination(app: AppDriver) = (app.activity as MainActivity).navController.currentDestination?.id

    /**
     * Null when the field shows no error.
     */
    private fun error(app: AppDriver, path: String) = (app.find(path) as TextView).error?.toString()

    /** Types the phone, asks for a code and types the one the stand-in sent to that phone. */
    private fun typeSmsCode(app: AppDriver, phone: String) {
        app.type("layout_phone/text_input", phone)
        app.click(string(R.string.send_verif_code))
        // getValue throws when no code was recorded for that phone, failing the test at this step
        // instead of typing a blank code.
        app.type("layout_code/text_input", ApiServer.store.smsCodes.getValue(phone))
    }

    /**
     * Always differs from the stored code: when that code is 000000 the wrong one is 000001,
     * otherwise it is 000000.
     */
    private fun wrongCode(phone: String) = if (ApiServer.store.smsCodes[phone] == "000000") "000001" else "000000"

    @Test
    fun signUpWithAnSmsCodeSignsInFromALandingThatShowsItsSlideDots() {
        val app = AppDriver().start()
        val dots = app.find("circle_indicator") as ViewGroup
        // The landing indicator has three dots, and none of them is drawn white.
        assertEquals(3, dots.childCount)
        for (i in 0 until dots.childCount)
            assertNotEquals(Color.WHITE, (dots.getChildAt(i).background as GradientDrawable).color!!.defaultColor)
        app.click(string(R.string.sign_up))
        assertEquals(string(R.string.sign_up), (app.find("text_title_2") as TextView).text.toString())
        app.type("layout_name/text_input", "小陈")
        typeSmsCode(app, "13600000001")
        // A text for any countdown value from 50 to 59 counts, so the exact second reached doesn't
        // matter.
        assertTrue((50..59).any { string(R.string.resend_after_x, it) in app.texts() })
        app.type("layout_password/text_input", "secret123")
        app.click(string(R.string.sign_up))
        assertEquals(R.id.homeFragment, destination(app))
    }

    @Test
    fun signUpRefusesATakenPhoneAndAWrongCodeAndSurvivesBackRightAfterAMistake() {
        val app = AppDriver().start()
        app.click(string(R.string.sign_up))
        app.type("layout_phone/text_input", "13800000001")
        app.click(string(R.string.send_verif_code))
        // This phone already belongs to an account, so asking for a code shows the
        // already-registered message.
        assertTrue(string(R.string.phone_number_already_registered) in app.texts())
        app.click(string(R.string.confirm))
        app.type("layout_name/text_input", "小陈")
        typeSmsCode(app, "13600000002")
        // Overwrites the right code typed just before, so the server's check fails.
        app.type("layout_code/text_input", wrongCode("13600000002"))
        app.type("layout_password/text_input", "secret123")
        app.click(string(R.string.sign_up))
        assertTrue(string(R.string.invalid_verification_code) in app.texts())
        app.click(string(R.string.confirm))
        // After the error is dismissed the screen stays on sign-up.
        assertEquals(R.id.signUpFragment, destination(app))
        // a blank code shows the field's error, which clears itself two seconds later
        app.type("layout_code/text_input", "")
        app.click(string(R.string.sign_up))
        assertEquals(string(R.string.please_input_x, string(R.string.verif_code)), error(app, "layout_code/text_input"))
        // Back is pressed while the field error still shows; settling past its two seconds checks
        // that its timed clear leaves the landing screen intact.
        app.back()
        app.settle(2000)
        assertEquals(R.id.landingFragment, destination(app))
    }

    @Test
    fun forgotPasswordResetsItWithAnSmsCode() {
        val app = AppDriver().start()
        app.click(string(R.string.sign_in))
        app.click("text_forgot_password")
        typeSmsCode(app, "13800000001")
        app.click(string(R.string.next))
        // The right code moves on to the reset screen.
        assertEquals(R.id.resetPasswordFragment, destination(app))
        app.type("layout_new/text_input", "newpass123")
        app.type("layout_repeat/text_input", "newpass123")
        app.click(string(R.string.submit))
        app.click(string(R.string.confirm))
        assertEquals(R.id.signInFragment, destination(app))
        app.type("layout_phone/text_input", "13800000001")
        // The old password must now fail, and the new one then succeed.
        app.type("text_password", "password1")
        app.click("button_sign_in")
        assertTrue(string(R.string.invalid_login_password) in app.texts())
        app.click(string(R.string.confirm))
        app.type("text_password", "newpass123")
        app.click("button_sign_in")
        assertEquals(R.id.homeFragment, destination(app))
    }

    @Test
    fun signInChecksItsFieldsAndARightSignInSoonAfterAMistakeHolds() {
        val app = AppDriver().start()
        app.click(string(R.string.sign_in))
        app.click("button_sign_in")
        assertEquals(string(R.string.please_input_x, string(R.string.your_phone_num)), error(app, "layout_phone/text_input"))
        app.type("layout_phone/text_input", "13800000001")
        app.click("button_sign_in")
        assertEquals(string(R.string.please_input_x, string(R.string.password)), error(app, "text_password"))
        // The next error then shows while the earlier one's timed clear is still due.
        app.settle(600) // that error clears itself two seconds later
        app.type("text_password", "short")
        app.click("button_sign_in")
        // Eight characters is the minimum, so five are refused.
        assertEquals(string(R.string.please_input_at_least_x_chars, 8), error(app, "text_password"))
        // within the two seconds that the error shows
        app.type("text_password", "password1")
        // The right password still signs in while the short one's error clear is pending.
        app.click("button_sign_in")
        // Settling a second lets the sign-in reply arrive before the destination is read.
        app.settle(1000)
        assertEquals(R.id.homeFragment, destination(app))
    }

    @Test
    fun editPhoneRefusesATakenPhoneAndAWrongCodeThenChangesIt() {
        // The rest of the test works on the driver signIn returns.
        val app = signIn("13800000001", "password1")
        app.click("profileFragment")
        // The profile shows this account's name, the balance title and a balance of 3.
        assertTrue(app.texts().containsAll(listOf("小张", string(R.string.my_balance), string(R.string.balance_x, 3))))
        app.click(string(R.string.edit_phone))
        app.type("layout_phone/text_input", "13900000001")
        app.click(string(R.string.send_verif_code))
        assertTrue(string(R.string.phone_number_already_registered) in app.texts())
        app.click(string(R.string.confirm))
        typeSmsCode(app, "13600000003")
        // Kept so the right code can be typed back after the wrong one.
        val code = ApiServer.store.smsCodes.getValue("13600000003")
        app.type("layout_code/text_input", wrongCode("13600000003"))
        app.click(string(R.string.confirm))
        assertTrue(string(R.string.invalid_verification_code) in app.texts())
        app.click(string(R.string.confirm))
        app.type("layout_code/text_input", code)
        app.click(string(R.string.confirm))
        assertTrue(string(R.string.updated) in app.texts())
        app.click(string(R.string.confirm))
        assertEquals(R.id.profileFragment, destination(app))
        // The store holds users as maps keyed by field name; single fails when no user, or more
        // than one, has that name.
        assertEquals("13600000003", ApiServer.store.users.single { it["name"] == "小张" }["phone_number"])
    }

    @Test
    fun editPasswordChecksTheOldAndTheNewOneAndLogoutLetsYouSignInWithIt() {
        val app = signIn("13800000001", "password1")
        app.click("profileFragment")
        app.click(string(R.string.edit_password))
        app.type("layout_old/text_input", "wrongpass1")
        app.type("layout_new/text_input", "short")
        app.click(string(R.string.submit))
        // Only the length error shows, even though the old password is wrong too.
        assertEquals(string(R.string.please_input_at_least_x_chars, 8), error(app, "layout_new/text_input"))
        app.type("layout_new/text_input", "newpass123")
        app.type("layout_repeat/text_input", "newpass123")
        app.click(string(R.string.submit))
        // With a valid new password, the wrong old one is now refused.
        assertTrue(string(R.string.invalid_login_password) in app.texts())
        app.click(string(R.string.confirm))
        app.type("layout_old/text_input", "password1")
        app.click(string(R.string.submit))
        assertTrue(string(R.string.updated) in app.texts())
        app.click(string(R.string.confirm))
        logout(app)
        assertEquals(R.id.landingFragment, destination(app))
        app.click(string(R.string.sign_in))
        app.type("layout_phone/text_input", "13800000001")
        app.type("text_password", "newpass123")
        app.click("button_sign_in")
        assertEquals(R.id.homeFragment, destination(app))
    }

    @Test
    fun settingsOpenTheLegalPagesAndTellThatWeChatIsMissing() {
        val app = signIn("13800000001", "password1")
        app.click("profileFragment")
        app.click("image_end")
        app.click(string(R.string.tnc))
        // Each legal link starts an intent whose data is that page's address from the string
        // resources.
        assertEquals(string(R.string.url_tnc), app.startedIntents().last().dataString)
        app.click(string(R.string.pp))
        assertEquals(string(R.string.url_pp), app.startedIntents().last().dataString)
        app.click(string(R.string.bind_wechat))
        // A driver started without weChat shows the not-installed message instead of binding.
        assertTrue(string(R.string.wechat_not_installed_error) in app.texts())
    }

    private fun logout(app: AppDriver) {
        app.click("profileFragment")
        app.click("image_end")
        app.click(string(R.string.sign_out_2))
        app.click(string(R.string.confirm))
    }

    @Test
    fun profileShowsTheVipBlockOrTheCheckerPortalAndItsLinksOpenTheirScreens() {
        val app = signIn("13700000001", "password1")
        app.click("profileFragment")
        // This account shows a member level, a balance of 4 and a daily check limit of 6, and no
        // checker entry.
        assertTrue(app.texts().containsAll(listOf("小李", "黄金会员", string(R.string.balance_x, 4), string(R.string.daily_check_limit_x, 6))))
        assertFalse(string(R.string.checker_only) in app.texts())
        // Each profile link opens its screen, and back returns to the profile before the next
        // link.
        for ((link, screen) in listOf(R.string.edit_profile to R.id.editProfileFragment,
                R.string.edit_password to R.id.editPasswordFragment, R.string.edit_phone to R.id.editPhoneFragment)) {
            app.click(string(link))
            assertEquals(screen, destination(app))
            app.back()
        }
        logout(app)
        app.click(string(R.string.sign_in))
        app.type("layout_phone/text_input", "13900000001")
        app.type("text_password", "checker123")
        app.click("button_sign_in")
        app.click("profileFragment")
        // The checker account shows its title with its name, and its checker-only entry opens the
        // users screen.
        assertTrue("验鉴师小王" in app.texts())
        app.click(string(R.string.checker_only))
        assertEquals(R.id.usersFragment, destination(app))
    }

    @Test
    fun editProfileChecksTheNameAndSavesANewNameAndAPhoto() {
        val app = signIn("13800000001", "password1")
        app.click("profileFragment")
        app.click(string(R.string.edit_profile))
        app.type("layout_name/text_input", "")
        app.click(string(R.string.submit))
        assertTrue(string(R.string.nickname_cant_be_empty) in app.texts())
        app.type("layout_name/text_input", "小张")
        app.click(string(R.string.submit))
        assertFalse(string(R.string.updated) in app.texts())
        // The avatar is the first child of the name field's parent.
        val avatar = (app.find("layout_name")!!.parent as ViewGroup).getChildAt(0)
        avatar.performClick()
        // Cancelling leaves the profile as it was; the second try supplies a file as the camera
        // photo.
        app.cancelPhoto()
        avatar.performClick()
        app.photoFromCamera(File("stubs/server/images/bag-front.jpg"))
        app.type("layout_name/text_input", "小张张")
        app.click(string(R.string.submit))
        assertTrue(string(R.string.updated) in app.texts())
        app.click(string(R.string.confirm))
        assertEquals(R.id.profileFragment, destination(app))
        assertTrue("小张张" in app.texts())
        // the avatar shows a picture that Picasso loaded from the uploaded photo's address
        assertTrue(ApiServer.store.users.single { it["name"] == "小张张" }["profile_image_url"] != null)
        val shown = ((app.find("小张张")!!.parent.parent as ViewGroup).getChildAt(0) as ImageView).drawable
        assertEquals("PicassoDrawable", shown.javaClass.simpleName)
    }

    /** The WeChat button under "other sign-in methods" (an icon with no id). */
    private fun weChatButton(app: AppDriver): View {
        val title = app.find(string(R.string.other_sign_in_methods))!!
        // The icon is the sibling right after the title.
        return (title.parent as ViewGroup).run { getChildAt(indexOfChild(title) + 1) }
    }

    @Test
    fun weChatLoginOfANewUserGoesToBindPhoneWhichOnlySignOutOrABoundPhoneLeaves() {
        val app = AppDriver().start(weChat = true)
        app.click(string(R.string.sign_in))
        weChatButton(app).performClick()
        app.settle()
        app.weChatAuth("code1")
        // A WeChat account with no phone lands on the bind-phone screen.
        assertEquals(R.id.bindPhoneFragment, destination(app))
        app.back()
        // Back does not leave this screen; only signing out or binding a phone does.
        assertEquals(R.id.bindPhoneFragment, destination(app))
        app.click(string(R.string.sign_out_2))
        assertEquals(R.id.landingFragment, destination(app))
        app.click(string(R.string.sign_in))
        weChatButton(app).performClick()
        app.settle()
        app.weChatAuth("code1")
        assertEquals(R.id.bindPhoneFragment, destination(app))
        typeSmsCode(app, "13600000004")
        // Confirming the SMS code binds the phone, and confirming the message then opens home.
        app.click(string(R.string.confirm))
        assertTrue(string(R.string.updated) in app.texts())
        app.click(string(R.string.confirm))
        assertEquals(R.id.homeFragment, destination(app))
    }

    @Test
    fun weChatLoginOfAKnownUserOpensHomeAfterACancelShowsItsMessage() {
        // The id wx_code2 matches what auth with code2 yields, as the bind test shows for code3,
        // so that login finds a known user.
        ApiServer.store.users.single { it["phone_number"] == "13800000001" }["wechat_id"] = "wx_code2"
        val app = AppDriver().start(weChat = true)
        app.click(string(R.string.sign_in))
        weChatButton(app).performClick()
        app.settle()
        // A null code is a cancelled auth, which shows the cancel message.
        app.weChatAuth(null)
        assertTrue("操作取消" in app.texts())
        app.click(string(R.string.confirm))
        weChatButton(app).performClick()
        app.settle()
        app.weChatAuth("code2")
        assertEquals(R.id.homeFragment, destination(app))
    }

    @Test
    fun settingsBindWeChatWithItsCodeAndUnbindIt() {
        val app = signIn("13800000001", "password1", weChat = true)
        app.click("profileFragment")
        app.click("image_end")
        app.click(string(R.string.bind_wechat))
        app.weChatAuth("code3")
        assertTrue(string(R.string.bind_success) in app.texts())
        app.click(string(R.string.confirm))
        val user = ApiServer.store.users.single { it["phone_number"] == "13800000001" }
        // Binding stores an id made from the code, wx_code3 for code3.
        assertEquals("wx_code3", user["wechat_id"])
        app.click(string(R.string.unbind_wechat))
        app.click(string(R.string.unbind_confirm))
        // Reads the same map again after unbinding; the field is now null.
        assertEquals(null, user["wechat_id"])
        app.click(string(R.string.confirm))
        assertTrue(string(R.string.bind_wechat) in app.texts())
    }

    @Test
    fun aWeChatCodeThatCameWhileTheScreenWasStoppedReachesItOnceWhenItComesBack() {
        // A bare lifecycle owner plays the screen, so its state can be stepped by hand.
        val screen = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle() = registry
        }
        screen.registry.currentState = Lifecycle.State.STARTED
        val codes = mutableListOf<String?>()
        val model = PayViewModel(RuntimeEnvironment.getApplication(), SavedStateHandle())
        // observe delivers only while the owner is at least STARTED.
        model.phoneNumber.observe(screen) { codes += it }
        // stopped behind WeChat, whose answer WXEntryActivity hands on
        screen.registry.currentState = Lifecycle.State.CREATED
        // Set on the shared field while the observer is inactive; idling runs the posted work, yet
        // nothing reaches the stopped observer.
        PayViewModel.phoneText.value = "code1"
        shadowOf(Looper.getMainLooper()).idle()
        // Back at STARTED, the pending value is delivered once.
        screen.registry.currentState = Lifecycle.State.STARTED
        shadowOf(Looper.getMainLooper()).idle()
        // filterNotNull drops any null the observer receives, so only the delivered code is
        // compared.
        assertEquals(listOf("code1"), codes.filterNotNull())
        // handed on once: a screen that observes later doesn't get it again
        val later = mutableListOf<String?>()
        model.phoneNumber.observe(screen) { later += it }
        // The later observer gets no code, so the first delivery used it up.
        assertEquals(emptyList<String>(), later.filterNotNull())
    }
}
