/*
 * Ephemeral key model; @Json maps the JSON names object, associated_objects and livemode onto obj,
 * associatedObjects and liveMode, and every property is non-null.
 */
package com.github.fennoza.android.stripe.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StripeEphemeralKey(
    var id: String,
    @Json(name = "object") var obj: String,
    @Json(name = "associated_objects") var associatedObjects: List<StripeAssociatedObject>,
    var created: Int,
    var expires: Int,
    @Json(name = "livemode") var liveMode: Boolean,
    var secret: String
)
