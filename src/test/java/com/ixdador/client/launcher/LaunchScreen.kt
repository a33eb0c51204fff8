package com.ixdador.client.launcher

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import com.ixdador.client.AppDriver
import com.ixdador.stub.ApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

/**
 * Not a test (no surefire include matches its name): the start class that [Launcher] runs. Starts the local API
 * stand-in, then the app from SplashActivity; prints the screen's view tree and writes target/launch/screen-N.png
 * after the start and after each step of the user's input: the command line's steps, then those read from standard
 * input, one a line, until its end (there a step's text may hold spaces).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [LaunchScreen.DecodedMediaImages::class])
class LaunchScreen {
    /** The pictures of the user's files, decoded as on a device (Robolectric's own answer is a blank bitmap). */
    @Implements(MediaStore.Images.Media::class)
    class DecodedMediaImages {
        companion object {
            @JvmStatic
            @Implementation
            fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap? = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        }
    }

    @Test
    fun start() {
        val input = System.`in`.bufferedReader()
        val steps = System.getProperty("launch.steps", "").split('\u0000').asSequence().filter { it.isNotBlank() } +
            generateSequence { input.readLine() }.map { it.trim() }.filter { it.isNotEmpty() }
        val outDir = File(System.getProperty("launch.dir", "target/launch"))
        ApiServer.start()
        val app = AppDriver().start(weChat = System.getProperty("launch.wechat").toBoolean())
        show(app, File(outDir, "screen-0.png"), "after start")
        var failed = 0
        steps.forEachIndexed { i, step ->
            // a step that fails is told and the session goes on; the program then ends with an error
            try { run(app, step) } catch (e: Exception) {
                failed++
                println("=== step failed: $step ===")
                e.printStackTrace(System.out)
            }
            show(app, File(outDir, "screen-${i + 1}.png"), "after $step")
        }
        check(failed == 0) { "$failed step(s) failed" }
    }

    private fun run(app: AppDriver, step: String) {
        val (name, arg) = step.split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        val (key, value) = arg.split("=", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        when (name) {
            "type" -> app.type(key, value)
            "click" -> app.click(arg)
            "wait" -> app.settle((arg.toDouble() * 1000).toLong())
            "back" -> app.back()
            "tap" -> arg.split(",").let { app.tap(it[0].trim().toInt(), it[1].trim().toInt()) }
            "done" -> app.done(arg)
            "swipe" -> app.swipe(key, value)
            "photo" -> when (key) {
                "camera" -> app.photoFromCamera(File(value))
                "gallery" -> app.photosFromGallery(*value.split(",").map { File(it.trim()) }.toTypedArray())
                "cancel" -> app.cancelPhoto()
                else -> error("photo:$key: camera=<file>, gallery=<file>[,<file>...] or cancel")
            }
            "wechat" -> when (key) {
                "code" -> app.weChatAuth(value)
                "cancel" -> app.weChatAuth(null)
                "pay" -> app.weChatPay()
                else -> error("wechat:$key: code=<code>, cancel or pay")
            }
            "push" -> app.push(key, value)
            "broadcast" -> if (arg == "wechat-refresh") app.weChatRefresh() else error("broadcast:$arg: wechat-refresh")
            "open" -> Regex("([^?]+)(?:\\?(?:type=([^&]*))?&?(?:url=(.*))?)?").matchEntire(arg)!!.groupValues.let {
                app.open(it[1], it[2].ifEmpty { null }, it[3].ifEmpty { null })
            }
            else -> error("unknown step $step (README.md: Start the program)")
        }
    }

    private fun show(app: AppDriver, png: File, what: String) {
        if (app.closed) {
            println("=== screen $what: the app has closed ===")
            return app.stepIntents().forEach(::println)
        }
        println("=== screen $what ===")
        print(app.dump())
        app.screenshot(png)
        println("=== picture: ${png.absolutePath} ===")
    }
}
