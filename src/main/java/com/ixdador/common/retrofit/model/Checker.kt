/*
 * Holds a checker account decoded from JSON by Moshi and passes it between Android components as a
 * Parcelable. The @Json annotations map snake_case keys onto the properties, and the two
 * @TinyintBool flags mark booleans for the JSON adapter. writeToParcel and
 * Creator.createFromParcel work as a pair. The reader takes values back by position alone, so both
 * must list the nineteen fields in the same order and with the same types.
 */
package com.ixdador.common.retrofit.model

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.ixdador.common.retrofit.enums.Role
import com.squareup.moshi.Json
import java.util.Date

data class Checker(
    override var name: String?,
    @Json(name = "profile_image_url") override var profileImageUrl: String?,
    override var id: Int,
    override var email: String?,
    override var role: Role,
    override var referrer: Int,
    @Json(name = "referral_code") override var referralCode: String?,
    @Json(name = "phone_country_code") override var countryCode: String?,
    @Json(name = "phone_number") override var phone: String?,
    @TinyintBool @Json(name = "phone_verified") override var verified: Boolean,
    @Json(name = "check_balance") override var balance: Int,
    @Json(name = "check_count") override var count: Int,
    @Json(name = "last_check_created_at") override var lastCheckCreatedAt: Date?,
    @Json(name = "date_of_birth") override var dateOfBirth: String?,
    @Json(name = "apple_id") override var appleId: String?,
    @Json(name = "wechat_id") override var weChatId: String?,

    @TinyintBool override var enabled: Boolean,
    @Json(name = "created_at") override var createdAt: Date,
    @Json(name = "updated_at") override var updatedAt: Date
) : Profile, Parcelable, Account {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Checker> = Creator()
    }

    class Creator : Parcelable.Creator<Checker> {
        /**
         * Arguments are positional, so each read must sit at the same index as its write. role
         * comes back through Role.valueOf, which throws if the stored name matches no constant.
         * The non-null casts on createdAt and updatedAt throw if a null was written.
         */
        override fun createFromParcel(parcel: Parcel) = Checker(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            Role.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readSerializable() as Date?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date
        )

        override fun newArray(size: Int): Array<Checker?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(profileImageUrl)
        parcel.writeInt(id)
        parcel.writeString(email)
        // The enum is stored by name rather than by ordinal, and the reader needs this exact
        // string to resolve the constant.
        parcel.writeString(role.name)
        parcel.writeInt(referrer)
        parcel.writeString(referralCode)
        parcel.writeString(countryCode)
        parcel.writeString(phone)
        // Booleans become 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (verified) 1 else 0)
        parcel.writeInt(balance)
        parcel.writeInt(count)
        // This is the one nullable date: writeSerializable accepts null, and the reader casts it
        // back to Date?.
        parcel.writeSerializable(lastCheckCreatedAt)
        parcel.writeString(dateOfBirth)
        parcel.writeString(appleId)
        parcel.writeString(weChatId)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
    }
}
