/*
 * Describes a discount code with its value, target, redemption limit and validity window, filled
 * from JSON by Moshi and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must list the fields in the same order, since values are read back by
 * position. redeemRemaining is nullable, unlike the other numbers. It is framed with a presence
 * flag so that a missing limit can be told apart from any real count, including zero.
 */
package com.ixdador.common.retrofit.model

import android.os.Parcel
import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.ixdador.common.retrofit.enums.DiscountCodeTarget
import com.ixdador.common.retrofit.enums.DiscountCodeType
import com.squareup.moshi.Json
import java.math.BigDecimal
import java.util.Date

class DiscountCode(
    var id: Int,
    @TinyintBool var index: Boolean,
    @TinyintBool var featured: Boolean,
    var title: String,
    var code: String,
    var type: DiscountCodeType,
    var target: DiscountCodeTarget,
    @Json(name = "discount_value") var discountValue: BigDecimal,
    @Json(name = "redeem_remaining") var redeemRemaining: Int?,
    @TinyintBool var enabled: Boolean,
    @Json(name = "valid_from") var validFrom: Date,
    @Json(name = "expired_at") var expiredAt: Date,
    @Json(name = "created_at") var createdAt: Date,
    @Json(name = "updated_at") var updatedAt: Date
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountCode> = Creator()
    }

    class Creator : Parcelable.Creator<DiscountCode> {
        /**
         * Named arguments only label the reads, and evaluation still follows source order, which
         * must match writeToParcel. title and code throw through !! if null was read, and the two
         * enums throw through valueOf on an unknown name.
         */
        override fun createFromParcel(parcel: Parcel) = DiscountCode(
            id = parcel.readInt(),
            index = parcel.readInt() != 0,
            featured = parcel.readInt() != 0,
            title = parcel.readString()!!,
            code = parcel.readString()!!,
            type = DiscountCodeType.valueOf(parcel.readString()!!),
            target = DiscountCodeTarget.valueOf(parcel.readString()!!),
            discountValue = parcel.readSerializable() as BigDecimal,
            // a leading flag tells whether a value follows
            redeemRemaining = if (parcel.readInt() != 0) parcel.readInt() else null,
            enabled = parcel.readInt() != 0,
            validFrom = parcel.readSerializable() as Date,
            expiredAt = parcel.readSerializable() as Date,
            createdAt = parcel.readSerializable() as Date,
            updatedAt = parcel.readSerializable() as Date
        )

        override fun newArray(size: Int): Array<DiscountCode?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(if (index) 1 else 0)
        parcel.writeInt(if (featured) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(code)
        parcel.writeString(type.name)
        parcel.writeString(target.name)
        parcel.writeSerializable(discountValue)
        // For example, 5 is written as 1 then 5, while null is written as a lone 0. The reader
        // therefore consumes one or two ints, and the fields after it stay aligned.
        when (redeemRemaining) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // A mutable property can't be smart-cast after the null check, so the value is
                // asserted here even though the null branch has already been excluded.
                parcel.writeInt(redeemRemaining!!)
            }
        }
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeSerializable(validFrom)
        parcel.writeSerializable(expiredAt)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
    }
}
