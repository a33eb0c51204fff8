package com.ixdador.client

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.ScrollingView
import androidx.lifecycle.Lifecycle
import com.ixdador.client.activity.MainActivity
import com.ixdador.client.activity.SplashActivity
import com.squareup.picasso.Picasso
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.squareup.picasso.PicassoProvider
import com.yanzhenjie.permission.FileProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowView
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Drives the app as a user would under Robolectric: starts it from SplashActivity, waits out the splash, then types,
 * clicks and goes back by view id name ("layout_phone/text_input" looks inside layout_phone), and shows the screen.
 * It also gives the answers a device gives: touches, the keyboard's Done key, and the intents the app starts.
 */
class AppDriver {
    lateinit var activity: Activity
    private lateinit var main: ActivityController<MainActivity>

    /** Every intent the app started, in order; those from [stepStart] on were started by the last step. */
    private val started = mutableListOf<Intent>()
    private var stepStart = 0

    /**
     * Boots SplashActivity, lets its two seconds pass, then starts the MainActivity it asked for.
     * [weChat]: the WeChat app is installed on this device.
     */
    fun start(weChat: Boolean = false): AppDriver {
        val application = RuntimeEnvironment.getApplication()
        // as on a device where the user has already allowed them
        shadowOf(application).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // the system creates the manifest's providers before the app starts; Picasso.get() takes its context from
        // its provider (a Picasso left from an earlier start in this JVM holds that start's application)
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(PicassoProvider::class.java, "${application.packageName}.com.squareup.picasso")
        if (weChat) installWeChat()
        // view animations run as on a device: they advance and end (View.onAnimationEnd) only as the display draws them
        ShadowView.setUseRealViewAnimations(true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        val intent = shadowOf(application).nextStartedActivity ?: error("the splash screen started no activity")
        started += intent
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        activity = main.get()
        settle()
        stepStart = started.size
        return this
    }

    /** A user's step begins: what the app starts from now on is this step's answer. */
    private fun step() {
        check(!closed) { "the app has closed" }
        collectStarted()
        stepStart = started.size
    }

    private fun collectStarted() {
        while (true) {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return
            started += intent
            // WeChat comes to the front: the app's activity is paused and stopped until WeChat answers
            if (intent.component?.packageName == WECHAT && main.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                main.pause().stop()
            }
        }
    }

    /** The intents the app started (browser, chooser, WeChat ...), in order. */
    fun startedIntents(): List<Intent> {
        collectStarted()
        return started.toList()
    }

    private fun describe(intent: Intent): String {
        val inner = (listOfNotNull(intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)) +
            intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS, Intent::class.java).orEmpty())
        val weChat = intent.getIntExtra("_wxapi_command_type", 0).takeIf { it != 0 }?.let { "(WeChat request type $it)" }
        return "started: " + (listOfNotNull(intent.action, intent.dataString, intent.type, intent.component?.className, weChat) +
            inner.map { "(${describe(it).removePrefix("started: ")})" }).joinToString(" ")
    }

    /** Runs the main looper while the app waits for the local API server. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        do {
            // the main looper's clock moves with real time, so delayed work runs too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            drawFrame()
            Thread.sleep(25)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        collectStarted()
    }

    private var frame: Bitmap? = null

    /**
     * The display draws the windows, as a device does every frame: view animations (the pull-to-refresh spinner's
     * move, which calls the app's listener when it ends) advance only while their view is drawn.
     */
    private fun drawFrame() {
        if (!::activity.isInitialized) return
        val base = activity.window.decorView
        if (base.width == 0 || base.height == 0) return
        val bitmap = frame?.takeIf { it.width == base.width && it.height == base.height }
            ?: Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888).also { frame = it }
        val canvas = Canvas(bitmap)
        roots().reversed().forEach { root ->
            // the frame's time, which the window sets before each draw and animations read
            val attachInfo = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(root) ?: return@forEach
            attachInfo.javaClass.getDeclaredField("mDrawingTime").apply { isAccessible = true }.setLong(attachInfo, SystemClock.uptimeMillis())
            root.draw(canvas)
        }
    }

    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** Windows from the top: open dialogs first, then the activity. */
    fun roots(): List<View> = dialogs().reversed().mapNotNull { it.window?.decorView } + activity.window.decorView

    /** By view id name (a path through included layouts), else by the text the view shows. */
    fun find(path: String): View? {
        for (root in roots()) {
            var view: View? = root
            for (name in path.split('/')) {
                val id = activity.resources.getIdentifier(name, "id", activity.packageName)
                view = if (id == 0) null else view?.findViewById(id)
            }
            if (view != null && view.isShown) return view
        }
        val shown = roots().flatMap { withText(it, path) }
        return shown.firstOrNull { it.isClickable } ?: shown.firstOrNull()
    }

    private fun withText(v: View, text: String): List<View> {
        if (!v.isShown) return emptyList()
        val own = if (v is TextView && v.text?.toString() == text) listOf(v) else emptyList()
        return own + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { withText(g.getChildAt(it), text) } } ?: emptyList())
    }

    /**
     * Clicks the view, or as a finger would, the nearest clickable view that holds it (a row holding a text). While a
     * dialog is open, only its views can be clicked.
     */
    fun click(path: String) {
        step()
        val view = find(path) ?: error("no view $path on the screen")
        check(view.rootView === roots().first()) { "no view $path in the open dialog; the screen under it can't be reached until it closes" }
        (generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view).performClick()
        settle()
    }

    fun type(path: String, text: String) {
        step()
        val field = (find(path) ?: error("no view $path on the screen")) as TextView
        // keys that change a field's text clear its error, as TextView does
        if (field.text.toString() != text) field.error = null
        field.text = text
        settle(300)
    }

    /** A finger's tap at (x, y) px in the top window, as the PNG and the dump's positions show it. */
    fun tap(x: Int, y: Int) {
        step()
        touch(roots().first(), listOf(x.toFloat() to y.toFloat(), x.toFloat() to y.toFloat()))
        settle()
    }

    /** The keyboard's Done key on a field. */
    fun done(path: String) {
        step()
        ((find(path) ?: error("no view $path on the screen")) as TextView).onEditorAction(EditorInfo.IME_ACTION_DONE)
        settle()
    }

    /**
     * A finger's swipe across the view, in [direction]: "left" (the next slide), "right", "up" (pull up: more) or
     * "down" (pull down: refresh). A text names the list or pager that shows it.
     */
    fun swipe(path: String, direction: String) {
        step()
        val found = find(path) ?: error("no view $path on the screen")
        val view = generateSequence(found) { it.parent as? View }.firstOrNull { it is ScrollingView } ?: found
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        fun x(f: Float) = at[0] + view.width * f
        fun y(f: Float) = at[1] + view.height * f
        val (from, to) = when (direction) {
            "left" -> (x(0.9f) to y(0.5f)) to (x(0.1f) to y(0.5f))
            "right" -> (x(0.1f) to y(0.5f)) to (x(0.9f) to y(0.5f))
            "up" -> (x(0.5f) to y(0.9f)) to (x(0.5f) to y(0.1f))
            "down" -> (x(0.5f) to y(0.1f)) to (x(0.5f) to y(0.9f))
            else -> error("swipe $direction: left, right, up or down")
        }
        val moves = 12
        touch(view.rootView, (0..moves).map { i ->
            from.first + (to.first - from.first) * i / moves to from.second + (to.second - from.second) * i / moves
        })
        settle()
    }

    /** Down at the first point, moves through the others 10 ms apart, up at the last. */
    private fun touch(root: View, points: List<Pair<Float, Float>>) {
        val down = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.size - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    /** The photo chooser the app started for its result (camera or gallery), until it is answered. */
    private fun pendingChooser(): Intent {
        val chooser = startedIntents().lastOrNull { it.action == Intent.ACTION_CHOOSER }
        check(chooser != null && chooser !== answeredChooser) { "no photo chooser is open" }
        answeredChooser = chooser
        return chooser
    }

    private var answeredChooser: Intent? = null

    private fun answerChooser(chooser: Intent, resultCode: Int, data: Intent?) {
        shadowOf(activity).receiveResult(chooser, resultCode, data)
        settle()
    }

    /** The user takes [file] as a photo with the camera that the photo chooser offers: the camera writes it to the output the app named. */
    fun photoFromCamera(file: File) {
        step()
        val chooser = pendingChooser()
        val camera = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS, Intent::class.java)
            ?.firstOrNull { it.action == MediaStore.ACTION_IMAGE_CAPTURE } ?: error("the photo chooser offers no camera")
        val output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java) ?: error("the camera has no output")
        // the file behind the uri, as the app's file provider maps it (writing through the provider's descriptor
        // fails on close under Robolectric on Java 17: java.io is not opened to it)
        val strategy = FileProvider::class.java.getDeclaredMethod("getPathStrategy", Context::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(null, activity, output.authority)
        val target = Class.forName("com.yanzhenjie.permission.FileProvider\$PathStrategy")
            .getMethod("getFileForUri", Uri::class.java).apply { isAccessible = true }.invoke(strategy, output) as File
        file.copyTo(target, overwrite = true)
        answerChooser(chooser, Activity.RESULT_OK, null)
    }

    /** The user picks [files] in the gallery that the photo chooser offers. */
    fun photosFromGallery(vararg files: File) {
        step()
        val chooser = pendingChooser()
        val uris = files.map { Uri.fromFile(it.absoluteFile) }
        val data = Intent().setData(uris.first())
        if (uris.size > 1) data.clipData = ClipData.newRawUri(null, uris.first()).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        answerChooser(chooser, Activity.RESULT_OK, data)
    }

    /** The user leaves the photo chooser without a photo. */
    fun cancelPhoto() {
        step()
        answerChooser(pendingChooser(), Activity.RESULT_CANCELED, null)
    }

    /**
     * A stand-in of the WeChat app, installed as the WeChat open SDK recognises it: its package, signed with the
     * certificate that the SDK checks (read from the SDK's own class), and the SDK version and pay entry it reads
     * from the app's meta-data.
     */
    private fun installWeChat() {
        val sdkClass = Build::class.java.getResourceAsStream("/com/tencent/mm/opensdk/openapi/WXApiImplComm.class")!!.use { it.readBytes() }
        val certificate = Regex("308202[0-9a-f]{100,}").find(String(sdkClass, Charsets.ISO_8859_1))!!.value
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = WECHAT
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(certificate))
            applicationInfo = ApplicationInfo().apply {
                packageName = WECHAT
                metaData = Bundle().apply {
                    putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SDK_INT)
                    putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "$WECHAT.plugin.base.stub.WXPayEntryActivity")
                }
            }
        })
    }

    /** The last request of [commandType] that the app sent to WeChat. */
    private fun weChatRequest(commandType: Int): Intent = startedIntents().lastOrNull {
        it.component?.packageName == WECHAT && it.getIntExtra("_wxapi_command_type", 0) == commandType
    } ?: error("the app sent WeChat no request of type $commandType")

    /** WeChat answers the app's login (or bind) request: [code] is the authorisation code, null = the user cancelled. */
    fun weChatAuth(code: String?) {
        step()
        val request = weChatRequest(ConstantsAPI.COMMAND_SENDAUTH)
        val req = SendAuth.Req().apply { fromBundle(request.extras) }
        answerWeChat(request, SendAuth.Resp().apply {
            this.code = code
            state = req.state
            transaction = req.transaction
            errCode = if (code == null) BaseResp.ErrCode.ERR_USER_CANCEL else BaseResp.ErrCode.ERR_OK
        })
    }

    /** WeChat answers the app's pay request: unpaid (the user cancelled) unless a test's own call says [paid]. */
    fun weChatPay(paid: Boolean = false) {
        step()
        val request = weChatRequest(ConstantsAPI.COMMAND_PAY_BY_WX)
        val req = PayReq().apply { fromBundle(request.extras) }
        answerWeChat(request, PayResp().apply {
            prepayId = req.prepayId
            extData = req.extData
            transaction = req.transaction
            errCode = if (paid) BaseResp.ErrCode.ERR_OK else BaseResp.ErrCode.ERR_USER_CANCEL
        })
    }

    /**
     * As WeChat delivers a response: the app's <package>.wxapi.WXEntryActivity is started with the response's bundle
     * and the message fields the SDK checks; then WeChat leaves and the app's activity comes back.
     */
    private fun answerWeChat(request: Intent, resp: BaseResp) {
        val application = RuntimeEnvironment.getApplication()
        val content = request.getStringExtra("_mmessage_content") ?: "weixin://sendresp"
        val intent = Intent().setClassName(application.packageName, "${application.packageName}.wxapi.WXEntryActivity")
            .putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
            .putExtra("_mmessage_appPackage", WECHAT)
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, WECHAT))
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val info = application.packageManager.getActivityInfo(intent.component!!, 0)
        // the entry activity is translucent: the app's activity under it is visible (started) again while it is in front
        if (!main.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) main.restart()
        val entry = Robolectric.buildActivity(Class.forName(info.targetActivity ?: info.name).asSubclass(Activity::class.java), intent).setup()
        settle(300)
        if (entry.get().isFinishing) entry.pause().stop().destroy()
        if (!main.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) main.resume()
        settle()
    }

    /**
     * The push service delivers a message to the app's receiver: [kind] "passthrough" (handed to the app), "arrived"
     * (a notification was shown) or "clicked" (the user opened the notification).
     */
    fun push(kind: String, content: String) {
        step()
        require(kind in listOf("passthrough", "arrived", "clicked")) { "push kind $kind: passthrough, arrived or clicked" }
        val message = MiPushMessage().apply {
            this.content = content
            isNotified = kind != "passthrough"
        }
        val action = if (kind == "arrived") PushMessageReceiver.ACTION_MESSAGE_ARRIVED else PushMessageReceiver.ACTION_RECEIVE_MESSAGE
        broadcast(Intent(action).putExtra(PushMessageReceiver.EXTRA_MESSAGE, message))
    }

    /** WeChat's broadcast that it was (re)started, to which the app's AppRegister answers. */
    fun weChatRefresh() {
        step()
        broadcast(Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    /** A broadcast to the receivers the app's manifest declares for it. */
    private fun broadcast(intent: Intent) {
        val application = RuntimeEnvironment.getApplication()
        application.sendBroadcast(intent.setPackage(application.packageName))
        settle()
    }

    /** The app's activities on top of MainActivity that another app started ([open]). */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /**
     * Another app starts the manifest's [activity] (its class's simple name) with [type] and [url] as the intent's type
     * and data; it comes to the front until the user goes back.
     */
    fun open(activity: String, type: String? = null, url: String? = null): Activity? {
        step()
        val application = RuntimeEnvironment.getApplication()
        val declared = application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_ACTIVITIES).activities
            .orEmpty().firstOrNull { it.name.substringAfterLast('.') == activity } ?: error("the manifest declares no activity $activity")
        val intent = Intent(Intent.ACTION_VIEW).setClassName(application.packageName, declared.name)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        when {
            url != null && type != null -> intent.setDataAndType(Uri.parse(url), type)
            url != null -> intent.data = Uri.parse(url)
            type != null -> intent.type = type
        }
        if (main.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) main.pause().stop()
        val controller = Robolectric.buildActivity(Class.forName(declared.targetActivity ?: declared.name).asSubclass(Activity::class.java), intent)
        opened += controller
        this.activity = controller.setup().get()
        settle()
        return this.activity
    }

    /** The device's back key, pressed and let go, sent to the top window (a dialog, else the activity). */
    fun back() {
        step()
        val dialog = dialogs().lastOrNull()
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) roots().first().dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        settle()
        // an opened activity that finished leaves; the one below comes back
        val top = opened.lastOrNull()
        if (dialog == null && top != null && top.get().isFinishing) {
            top.pause().stop().destroy()
            opened.removeAt(opened.size - 1)
            activity = opened.lastOrNull()?.get() ?: main.restart().resume().get()
            settle()
        }
    }

    /** The app's last activity has finished. */
    val closed get() = opened.isEmpty() && main.get().isFinishing

    /**
     * Every text shown on the screen, dialogs included, with the fields' error messages, then the intents that the
     * last step started ("started: <action> <data> <type> <component>").
     */
    fun texts(): List<String> = roots().flatMap { textsOf(it) } + stepIntents()

    private fun textsOf(v: View): List<String> {
        if (!v.isShown) return emptyList()
        val own = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val error = (v as? TextView)?.error?.toString()
        val children = (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { textsOf(g.getChildAt(it)) } }
        return listOfNotNull(own, error) + children.orEmpty()
    }

    /** The view tree of every window, as text, with positions in the window; then the intents the last step started. */
    fun dump(): String = StringBuilder().also { sb ->
        roots().reversed().forEach { dump(it, 0, sb) }
        stepIntents().forEach { sb.append(it).append('\n') }
    }.toString()

    /** The intents the last step started ("started: ..."). */
    fun stepIntents(): List<String> = startedIntents().drop(stepStart).map { describe(it) }

    private fun dump(v: View, depth: Int, sb: StringBuilder) {
        if (v.visibility == View.GONE) return
        val id = if (v.id != View.NO_ID) runCatching { "#" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val error = (v as? TextView)?.error?.let { " error=\"$it\"" } ?: ""
        val vis = if (v.visibility == View.VISIBLE) "" else " (invisible)"
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        sb.append("  ".repeat(depth)).append(v.javaClass.simpleName).append(id)
            .append(" [${at[0]},${at[1]}][${v.width}x${v.height}]").append(text).append(error).append(vis).append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, sb)
    }

    /** Draws the activity and the dialogs over it into a PNG. */
    fun screenshot(out: File) {
        val base = activity.window.decorView
        val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots().reversed().forEach { it.draw(canvas) }
        out.parentFile?.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        /** The WeChat app's package. */
        const val WECHAT = "com.tencent.mm"
    }
}
