/*
 * Payment intent model: client_secret maps to clientSecret, and transaction takes any JSON value.
 */
package com.github.fennoza.android.stripe.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StripePaymentIntent(
    @Json(name = "client_secret") var clientSecret: String,
    var transaction: Any
)
