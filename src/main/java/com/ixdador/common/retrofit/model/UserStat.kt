/*
 * Pairs a user id and request count with its FeedUser so the trio can be passed as an Android
 * Parcel. writeToParcel writes the two ints and then the user, and CREATOR reads them back in that
 * same order.
 */
package com.ixdador.common.retrofit.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserStat(
    @Json(name = "user_id") var userId: Int,
    @Json(name = "request_count") var requestCount: Int,
    var user: FeedUser,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(userId)
            writeInt(requestCount)
            // The user's fields are written inline, with no creator header, so reading must call
            // FeedUser.CREATOR directly and in this exact position.
            user.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserStat> {
        override fun createFromParcel(parcel: Parcel): UserStat {
            return UserStat(
                parcel.readInt(),
                parcel.readInt(),
                FeedUser.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserStat?> {
            return arrayOfNulls(size)
        }
    }
}
