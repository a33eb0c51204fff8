/*
 * Records one action taken on a request, with Moshi names for its snake_case JSON; userId and
 * checkerId are nullable, so either may be absent.
 */
package com.ixdador.common.retrofit.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import java.util.Date

@Parcelize
data class RequestLog(
    var id: Int,
    @Json(name = "user_id") var userId: Int?,
    @Json(name = "checker_id") var checkerId: Int?,
    @Json(name = "request_id") var requestId: Int,
    var action: String,
    @Json(name = "created_at") var createdAt: Date,
    @Json(name = "updated_at") var updatedAt: Date
) : Parcelable
