/*
 * Wraps an image's index and writes it as one-field JSON.
 */
package com.ixdador.common.retrofit.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RequestImagePayload(
    var index: Int
) : Parcelable {
    fun toJson() = "{\"index\":$index}"
}
