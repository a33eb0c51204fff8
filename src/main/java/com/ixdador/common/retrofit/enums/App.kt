/*
 * Moshi maps the JSON value "client" to CLIENT.
 */
package com.ixdador.common.retrofit.enums

import com.squareup.moshi.Json

enum class App { @Json(name = "client") CLIENT }
