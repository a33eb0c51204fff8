/*
 * Carries the force_update flag and latest_version string that Moshi decodes from JSON.
 */
package com.ixdador.common.retrofit.model

import com.github.fennoza.android.moshi.TinyintBool
import com.squareup.moshi.Json

data class AppVersion(@TinyintBool @Json(name = "force_update") var forceUpdate: Boolean,
                      @Json(name = "latest_version") var latestVersion: String)
