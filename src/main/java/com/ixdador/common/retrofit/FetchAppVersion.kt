/*
 * Fetches the version record for an app, device and version through the shared retrofit interface.
 */
package com.ixdador.common.retrofit

import com.ixdador.common.retrofit.enums.App
import com.ixdador.common.retrofit.model.AppVersion

suspend fun CommonRetrofitService.Companion.fetchAppVersion(app: App, device: String, version: String): AppVersion = retrofit.getAppVersion(app, device, version)
