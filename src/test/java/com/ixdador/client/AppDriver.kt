package com.ixdador.client

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.ScrollingView
import com.ixdador.client.activity.MainActivity
import com.ixdador.client.activity.SplashActivity
import com.squareup.picasso.Picasso
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        val intent = shadowOf(application).nextStartedActivity ?: error("the splash screen started no activity")
        started += intent
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
        stepStart = started.size
        return this
    }

    /** A user's step begins: what the app starts from now on is this step's answer. */
    private fun step() {
        collectStarted()
        stepStart = started.size
    }

    private fun collectStarted() {
        while (true) started += shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return
    }

    /** The intents the app started (browser, chooser, WeChat ...), in order. */
    fun startedIntents(): List<Intent> {
        collectStarted()
        return started.toList()
    }

    private fun describe(intent: Intent): String {
        val inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.let { " of (${describe(it)})" } ?: ""
        return "started: " + listOfNotNull(intent.action, intent.dataString, intent.type, intent.component?.className)
            .joinToString(" ") + inner
    }

    /** Runs the main looper while the app waits for the local API server. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        do {
            // the main looper's clock moves with real time, so delayed work runs too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            Thread.sleep(25)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        collectStarted()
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

    /** Clicks the view, or as a finger would, the nearest clickable view that holds it (a row holding a text). */
    fun click(path: String) {
        step()
        val view = find(path) ?: error("no view $path on the screen")
        (generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view).performClick()
        settle()
    }

    fun type(path: String, text: String) {
        step()
        ((find(path) ?: error("no view $path on the screen")) as TextView).text = text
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

    fun back() {
        step()
        val dialog = dialogs().lastOrNull()
        if (dialog != null) dialog.onBackPressed() else activity.onBackPressed()
        settle()
    }

    /**
     * Every text shown on the screen, dialogs included, with the fields' error messages, then the intents that the
     * last step started ("started: <action> <data> <type> <component>").
     */
    fun texts(): List<String> = roots().flatMap { textsOf(it) } + startedIntents().drop(stepStart).map { describe(it) }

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
        startedIntents().drop(stepStart).forEach { sb.append(describe(it)).append('\n') }
    }.toString()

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
}
