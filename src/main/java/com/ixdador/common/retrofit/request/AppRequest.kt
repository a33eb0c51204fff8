/*
 * Base for request bodies carrying app, version and device fields; each constructor default reads
 * a companion value, so init must run before any subclass is built.
 */
package com.ixdador.common.retrofit.request

import com.ixdador.common.retrofit.enums.App
import com.squareup.moshi.Json

abstract class AppRequest(
    var app: App = Companion.app,
    @property:Json(name = "app_version") var appVersion: String = Companion.appVersion,
    var device: String = Companion.device,
    @property:Json(name = "device_version") var deviceVersion: String = Companion.deviceVersion
) {

    companion object {
        lateinit var app: App
        lateinit var appVersion: String
        lateinit var device: String
        lateinit var deviceVersion: String
        /**
         * Reading any lateinit value before this call throws, and device is always set to
         * "android".
         */
        fun init(app: App, appVersion: String, deviceVersion: String) {
            this.app = app
            this.appVersion = appVersion
            this.device = "android"
            this.deviceVersion = deviceVersion
        }
    }

}
