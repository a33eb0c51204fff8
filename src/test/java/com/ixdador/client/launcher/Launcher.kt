package com.ixdador.client.launcher

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * The program's start: a plain main() that boots Robolectric (the app's host here) by running [LaunchScreen]
 * through JUnitCore. Arguments are the user's input, in order, before the steps on standard input (README.md lists
 * the steps); -Dlaunch.wechat=true installs the WeChat stand-in in the host.
 */
object Launcher {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("launch.steps", args.joinToString("\u0000"))
        val result = JUnitCore.runClasses(LaunchScreen::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
