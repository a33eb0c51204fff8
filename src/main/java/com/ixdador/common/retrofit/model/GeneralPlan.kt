/*
 * Carries one plan record decoded from JSON, where TinyintBool flags turn 0/1 values into
 * Booleans, and adds a credit count to the Plan fields. writeToParcel and Creator.createFromParcel
 * read and write the fields in one fixed order, so a change to one must be mirrored in the other.
 * Price and both dates travel as Serializable objects rather than primitive values.
 */
package com.ixdador.common.retrofit.model

import android.os.Parcel
import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.squareup.moshi.Json
import java.math.BigDecimal
import java.util.Date

class GeneralPlan constructor(
  override var id: Int,
  override var title: String,
  override var subtitle: String?,
  override var description: String?,
  @TinyintBool
  override var upgrade: Boolean?,
  override var price: BigDecimal,
  @Json(name = "logo_image_url")
  override var logoImageUrl: String?,
  @Json(name = "cover_image_url")
  override var coverImageUrl: String?,
  @TinyintBool
  override var public: Boolean,
  @TinyintBool
  override var enabled: Boolean,
  @Json(name = "created_at")
  override var createdAt: Date,
  @Json(name = "updated_at")
  override var updatedAt: Date,
  var credit: Int
) : Parcelable, Plan {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(title)
    parcel.writeString(subtitle)
    parcel.writeString(description)
    // A 1 marks a present value that follows; null is written as a single 0
    val upgrade = this.upgrade
    if (upgrade != null) {
      parcel.writeInt(1)
      parcel.writeInt(if (upgrade) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeSerializable(price)
    parcel.writeString(logoImageUrl)
    parcel.writeString(coverImageUrl)
    // public and enabled are non-null, so each is one plain 1/0 int with no presence marker,
    // unlike upgrade.
    parcel.writeInt(if (public) 1 else 0)
    parcel.writeInt(if (enabled) 1 else 0)
    parcel.writeSerializable(createdAt)
    parcel.writeSerializable(updatedAt)
    // credit is written last, so the Creator reads it last as well.
    parcel.writeInt(credit)
  }

  class Creator : Parcelable.Creator<GeneralPlan?> {
    override fun createFromParcel(parcel: Parcel): GeneralPlan? {
      // Arguments follow constructor order, which matches write order. For upgrade, a marker is
      // read first and the value only if it is nonzero: 1 then 0 gives false, while a lone 0 gives
      // null.
      return GeneralPlan(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readSerializable() as BigDecimal,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<GeneralPlan?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GeneralPlan?> = Creator()
  }
}
