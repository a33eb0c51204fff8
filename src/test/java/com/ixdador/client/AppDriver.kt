package com.ixdador.client

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixdador.client.activity.MainActivity
import com.ixdador.client.activity.SplashActivity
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
 */
class AppDriver {
    lateinit var activity: Activity

    /** Boots SplashActivity, lets its two seconds pass, then starts the MainActivity it asked for. */
    fun start(): AppDriver {
        // as on a device where the user has already allowed them
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: error("the splash screen started no activity")
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
        return this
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

    fun click(path: String) {
        (find(path) ?: error("no view $path on the screen")).performClick()
        settle()
    }

    fun type(path: String, text: String) {
        ((find(path) ?: error("no view $path on the screen")) as TextView).text = text
        settle(300)
    }

    fun back() {
        val dialog = dialogs().lastOrNull()
        if (dialog != null) dialog.onBackPressed() else activity.onBackPressed()
        settle()
    }

    /** Every text shown on the screen, dialogs included. */
    fun texts(): List<String> = roots().flatMap { textsOf(it) }

    private fun textsOf(v: View): List<String> {
        if (!v.isShown) return emptyList()
        val own = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val children = (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { textsOf(g.getChildAt(it)) } }
        return listOfNotNull(own) + children.orEmpty()
    }

    /** The view tree of every window, as text. */
    fun dump(): String = StringBuilder().also { sb -> roots().reversed().forEach { dump(it, 0, sb) } }.toString()

    private fun dump(v: View, depth: Int, sb: StringBuilder) {
        if (v.visibility == View.GONE) return
        val id = if (v.id != View.NO_ID) runCatching { "#" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val vis = if (v.visibility == View.VISIBLE) "" else " (invisible)"
        sb.append("  ".repeat(depth)).append(v.javaClass.simpleName).append(id)
            .append(" [${v.left},${v.top}][${v.width}x${v.height}]").append(text).append(vis).append('\n')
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
