/*
 * Nullable type and id pair, read into StripeEphemeralKey.associatedObjects.
 */
package com.github.fennoza.android.stripe.model

data class StripeAssociatedObject(
    val type: String?,
    val id: String?
)
