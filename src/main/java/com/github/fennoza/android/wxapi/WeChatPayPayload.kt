/*
 * Carries the fields of a WeChat pay order and can be passed between Android components as a
 * Parcelable. writeToParcel and ParcelCreator.createFromParcel must handle the same fields in the
 * same order with matching types, because a Parcel stores values by position, not by name.
 */
package com.github.fennoza.android.wxapi

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class WeChatPayPayload(
  val outTradeId: String,
  val appId: String,
  val partnerId: String,
  val prepayId: String,
  @Json(name = "nonce_str")
  val nonceStr: String,
  @Json(name = "time_stamp")
  val timeStamp: Int,
  @Json(name = "package_value")
  val packageValue: String,
  val sign: String
): Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {

    dest.writeString(outTradeId)
    dest.writeString(appId)
    dest.writeString(partnerId)
    dest.writeString(prepayId)
    dest.writeString(nonceStr)
    // timeStamp is the only Int field, and reading it with readString would shift every later
    // field.
    dest.writeInt(timeStamp)
    dest.writeString(packageValue)
    dest.writeString(sign)
  }

  companion object {
    @JvmField
    val CREATOR = ParcelCreator()
  }

  class ParcelCreator : Parcelable.Creator<WeChatPayPayload> {

    /**
     * The arguments are positional and follow the write order; the !! checks hold because every
     * string property is non-null when written.
     */
    override fun createFromParcel(source: Parcel): WeChatPayPayload =
      WeChatPayPayload(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readString()!!,
        source.readString()!!
      )

    override fun newArray(size: Int): Array<WeChatPayPayload?> = arrayOfNulls(size)
  }
}
