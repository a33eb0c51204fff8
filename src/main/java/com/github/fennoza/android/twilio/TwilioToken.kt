/*
 * Holds an identity, a room and a token, with the JSON key identity read into id.
 */
package com.github.fennoza.android.twilio

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwilioToken(

    @Json(name = "identity")
    val id: String,

    val room: String,

    val token: String

)
