/*
 * Models a VIP plan: the shared Plan fields plus VIP id, level, optional month count, tier and
 * expiry, mapped from JSON through Moshi names and tinyint booleans and flattened into a Parcel by
 * hand. writeToParcel and createFromParcel must handle exactly the same sequence of values.
 * Nullable Int and Boolean values carry a presence-flag int first, and the price and dates go
 * through Java serialization.
 */
package com.ixdador.common.retrofit.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.github.fennoza.android.moshi.TinyintBool
import com.squareup.moshi.Json
import java.math.BigDecimal
import java.util.Date

data class VipPlan(
    override var id: Int,
    override var title: String,
    override var subtitle: String?,
    override var description: String?,
    @TinyintBool override var upgrade: Boolean?,
    override var price: BigDecimal,
    @Json(name = "logo_image_url")
    override var logoImageUrl: String?,
    @Json(name = "cover_image_url")
    override var coverImageUrl: String?,
    @TinyintBool override var `public`: Boolean,
    @TinyintBool override var enabled: Boolean,
    @Json(name = "created_at")
    override var createdAt: Date,
    @Json(name = "updated_at")
    override var updatedAt: Date,

    @Json(name = "vip_id")
    var vipId: Int,
    @Json(name = "vip_level")
    var vipLevel: Int,
    var month: Int?,
    @Json(name = "vip")
    var vipType: VipType,
    @Json(name = "expired_at")
    var expiredAt: Date,
) : Parcelable, Plan {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(title)
            writeString(subtitle)
            writeString(description)
            // A present Boolean takes two ints, flag 1 then 1 or 0 for its value, while null takes
            // only flag 0, so false is written as 1,0.
            upgrade.let {
                if (it != null) {
                    writeInt(1)
                    writeInt(if (it) 1 else 0)
                } else {
                    writeInt(0)
                }
            }
            // BigDecimal and Date are Serializable, so they are written as serialized objects and
            // cast back on read.
            writeSerializable(price)
            writeString(logoImageUrl)
            writeString(coverImageUrl)
            writeInt(if (`public`) 1 else 0)
            writeInt(if (enabled) 1 else 0)
            writeSerializable(createdAt)
            writeSerializable(updatedAt)

            writeInt(vipId)
            writeInt(vipLevel)
            // This uses the same presence-flag scheme as upgrade: month 12 writes 1,12, and null
            // writes just 0.
            if (month != null) {
                writeInt(1)
                writeInt(month!!)
            } else
                writeInt(0)
            // The tier's fields are written inline, which is why the read side calls VipType's
            // creator directly.
            vipType.writeToParcel(parcel, 0)
            writeSerializable(expiredAt)
        }
    }

    companion object CREATOR : Parcelable.Creator<VipPlan> {
        override fun createFromParcel(parcel: Parcel): VipPlan {
            // Arguments are evaluated left to right, so each read consumes the next value written
            // above. The upgrade and month expressions read the flag first and read a value only
            // when the flag is non-zero.
            return VipPlan(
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
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcelableCreator<VipType>().createFromParcel(parcel),
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<VipPlan?> {
            return arrayOfNulls(size)
        }
    }
}
