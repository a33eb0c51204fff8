/*
 * Models one comment on a request, parsed from JSON and sent between Android components as a
 * Parcel. writeToParcel writes the fields in declaration order, and Creator reads them back in
 * exactly that order, so any change to one side needs the same change to the other.
 */
package com.ixdador.common.retrofit.model

import android.os.Parcel
import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.squareup.moshi.Json
import java.util.Date

data class FeedComment(
    var id: Int,
    @Json(name = "user_id") var userId: Int,
    @Json(name = "request_id") var requestId: Int,
    @Json(name = "comment") var content: String,
    @TinyintBool var enabled: Boolean,
    @Json(name = "created_at") var createdAt: Date,
    @Json(name = "updated_at") var updatedAt: Date,
    var user: FeedUser
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(requestId)
        parcel.writeString(content)
        // Stored as 1 or 0; Creator turns any nonzero int back into true.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        // The nested user is written inline with no presence flag, so Creator hands the same
        // parcel to FeedUser.CREATOR, which must read exactly what FeedUser.writeToParcel wrote.
        user.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FeedComment> {
        override fun createFromParcel(parcel: Parcel): FeedComment {
            return FeedComment(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                FeedUser.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FeedComment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedComment> = Creator()
    }
}
