package com.ixdador.client.launcher

import com.ixdador.client.AppDriver
import com.ixdador.stub.ApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test (no surefire include matches its name): the start class that [Launcher] runs. Starts the local API
 * stand-in, then the app from SplashActivity; prints the screen's view tree and writes target/launch/screen-N.png
 * after the start and after each step of the user's input.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchScreen {
    @Test
    fun start() {
        val steps = System.getProperty("launch.steps", "").split('\u0000').filter { it.isNotBlank() }
        val outDir = File(System.getProperty("launch.dir", "target/launch"))
        ApiServer.start()
        val app = AppDriver().start()
        show(app, File(outDir, "screen-0.png"), "after start")
        steps.forEachIndexed { i, step ->
            when {
                step.startsWith("type:") -> step.removePrefix("type:").split("=", limit = 2).let { app.type(it[0], it.getOrElse(1) { "" }) }
                step.startsWith("click:") -> app.click(step.removePrefix("click:"))
                step.startsWith("wait:") -> app.settle((step.removePrefix("wait:").toDouble() * 1000).toLong())
                step == "back" -> app.back()
                else -> error("unknown step $step (type:<id>=<text>, click:<id>, back, wait:<seconds>)")
            }
            show(app, File(outDir, "screen-${i + 1}.png"), "after $step")
        }
    }

    private fun show(app: AppDriver, png: File, what: String) {
        println("=== screen $what ===")
        print(app.dump())
        app.screenshot(png)
        println("=== picture: ${png.absolutePath} ===")
    }
}
