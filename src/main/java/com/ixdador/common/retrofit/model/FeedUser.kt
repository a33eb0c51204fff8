/*
 * Models a feed user, adding an id, check count, VIP type and last check time to the Profile data,
 * and sends itself through a Parcel. Each nullable Int and the VIP type are written behind a
 * presence flag. Creator reads that flag before deciding whether to read a value, which keeps the
 * reads aligned with the writes.
 */
package com.ixdador.common.retrofit.model

import android.os.Parcel
import android.os.Parcelable
import com.github.fennoza.android.retrofit.adapter.TryOrNull
import com.squareup.moshi.Json
import java.util.Date

data class FeedUser(
    override var name: String?,
    @Json(name = "profile_image_url") override var profileImageUrl: String?,
    @Json(name = "id") var id: Int?,
    @Json(name = "check_count") var count: Int?,
    @Json(name = "vip") @TryOrNull var vipType: FeedVipType?,
    @Json(name = "last_check_created_at") var lastCheckCreatedAt: Date?
) : Profile, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(profileImageUrl)
        // For id 42 this writes 1 then 42; for null it writes only 0, and Creator reads the 0 and
        // skips the value read.
        id?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        count?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        vipType?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        // writeSerializable also accepts null, so the date needs no presence flag.
        parcel.writeSerializable(lastCheckCreatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FeedUser> {
        override fun createFromParcel(parcel: Parcel): FeedUser {
            return FeedUser(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) FeedVipType.CREATOR.createFromParcel(parcel) as FeedVipType else null,
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<FeedUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedUser> = Creator()
    }
}
