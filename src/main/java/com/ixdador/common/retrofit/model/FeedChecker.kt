/*
 * Carries a name and profile image URL that fill the Profile contract, mapped from JSON with the
 * image key renamed. It passes itself between Android components through a Parcel. writeToParcel
 * writes both strings in order, and Creator reads them back in that same order, so the two methods
 * must change together.
 */
package com.ixdador.common.retrofit.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FeedChecker(
    override var name: String?,
    @Json(name = "profile_image_url") override var profileImageUrl: String?
) : Profile, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(profileImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FeedChecker> {
        override fun createFromParcel(parcel: Parcel): FeedChecker {
            return FeedChecker(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FeedChecker?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The Android framework looks up this static field when it rebuilds the object from a
         * Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FeedChecker> = Creator()
    }
}
