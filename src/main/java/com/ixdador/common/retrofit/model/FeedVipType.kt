/*
 * Holds one VIP tier record decoded from JSON, where daily_limit maps to dailyLimit, and lets it
 * travel through a Parcel. writeToParcel and Creator must use the same field order: id, level,
 * title, subtitle, dailyLimit.
 */
package com.ixdador.common.retrofit.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FeedVipType constructor(
  override var id: Int,
  override var level: Int,
  override var title: String,
  override var subtitle: String?,
  @Json(name = "daily_limit") override var dailyLimit: Int
) : Parcelable, VipTypeColor {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeInt(level)
    parcel.writeString(title)
    parcel.writeString(subtitle)
    parcel.writeInt(dailyLimit)
  }

  class Creator : Parcelable.Creator<FeedVipType?> {
    override fun createFromParcel(parcel: Parcel): FeedVipType? {
      // title is read with !!, so a null string in that slot throws here; subtitle may stay null.
      return FeedVipType(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<FeedVipType?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FeedVipType?> = Creator()
  }
}
