/*
 * Sets up process-wide services when the application starts. It registers for push only in the
 * main process, then points RetrofitService at the API URL. It then gives AppRequest the client
 * app type, a version string and a JSON-style description of the device.
 */
package com.ixdador.client.application

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import app.binding.getApplicationString
import app.lifecycle.BaseApplication
import com.github.fennoza.android.retrofit.RetrofitService
import com.ixdador.client.BuildConfig
import com.ixdador.client.R
import com.ixdador.common.retrofit.enums.App
import com.ixdador.common.retrofit.request.AppRequest
import com.xiaomi.mipush.sdk.MiPushClient

class MainApplication: BaseApplication() {
    val mode = 1

    override fun onCreate() {
        super.onCreate()

        // Push registration only happens in the app's main process
        val matchingProcess = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses.firstOrNull { process ->
            process.pid == android.os.Process.myPid() && packageName == process.processName
        }
        // Only the main process has both the current pid and the package name as its process name.
        // In any other process of the app no entry matches, so push registration is skipped there.
        if (matchingProcess != null) {
            MiPushClient.registerPush(this, getApplicationString(R.string.mi_app_id), getApplicationString(R.string.mi_app_key))
        }

        RetrofitService.init(getApplicationString(R.string.url_api) + "/")

        // mapOf keeps insertion order, so the keys appear in this order in the serialized string
        // passed to AppRequest.
        val platform = mapOf(
                "os.version"           to System.getProperty("os.version"),
                "Build.VERSION.SDK_INT" to Build.VERSION.SDK_INT,
                "Build.DEVICE"         to Build.DEVICE,
                "Build.MODEL"          to Build.MODEL,
                "Build.PRODUCT"        to Build.PRODUCT
        )

        // String values are quoted and other values are not, giving for example
        // {"os.version":"4.14","Build.VERSION.SDK_INT":29,...}. A null os.version is not a String,
        // so it is written unquoted as null.
        AppRequest.init(
                App.CLIENT,
                getString(R.string.version_x, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE),
                platform.entries.joinToString(",", prefix = "{", postfix = "}") { (key, value) -> "\"$key\":${if (value is String) "\"$value\"" else "$value"}" }
        )
    }
}
