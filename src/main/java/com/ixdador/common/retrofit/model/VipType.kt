/*
 * Holds a VIP tier as read by Moshi from snake_case JSON keys and passed between Android
 * components as a Parcelable. It implements VipTypeColor, so its colors and icons follow from its
 * level.
 */
package com.ixdador.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize data class VipType(
    override var id: Int,
    override var level: Int,
    override var title: String,
    override var subtitle: String?,
    @Json(name = "daily_limit") override var dailyLimit: Int,
    var description: String?,
    @Json(name = "logo_image_url") var logoImageUrl: String?,
    @Json(name = "cover_image_url") var coverImageUrl: String?,
    @TinyintBool var `public`: Boolean,
    @TinyintBool var enabled: Boolean,
    @Json(name = "created_at") var createdAt: Date,
    @Json(name = "updated_at") var updatedAt: Date
) : Parcelable, VipTypeColor {
  /**
   * Copies only the five VipTypeColor fields into FeedVipType, in constructor order.
   */
  fun toFeedVipType() = FeedVipType(id, level, title, subtitle, dailyLimit)
}
