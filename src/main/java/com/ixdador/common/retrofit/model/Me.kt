/*
 * Me is a user account record with profile, phone, check and VIP plan fields, which Moshi maps
 * from snake_case JSON keys and Android can pass between components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in exactly the same order, because a Parcel
 * stores values by position, not by name. Each nullable Int and the plan list go through a
 * presence flag: 1 followed by the value, or a single 0 for null.
 */
package com.ixdador.common.retrofit.model

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.retrofit.adapter.Archived
import com.ixdador.common.retrofit.enums.Role
import com.squareup.moshi.Json
import java.util.ArrayList
import java.util.Date

/**
 * checkBalance is true when the check balance is positive, or when the VIP plan is valid and the
 * daily remaining count is above zero. A null daily remaining count counts as 0.
 */
data class Me(
    override var name: String?,
    @Json(name = "profile_image_url")
    override var profileImageUrl: String?,
    override var id: Int,
    override var email: String?,
    override var role: Role,
    override var referrer: Int,
    @Json(name = "referral_code")
    override var referralCode: String?,
    @Json(name = "phone_country_code")
    override var countryCode: String?,
    @Json(name = "phone_number")
    override var phone: String?,
    @TinyintBool
    @Json(name = "phone_verified")
    override var verified: Boolean,
    @Json(name = "check_balance")
    override var balance: Int,
    @Json(name = "check_count")
    override var count: Int,
    @Json(name = "last_check_created_at")
    override var lastCheckCreatedAt: Date?,
    @Json(name = "date_of_birth")
    override var dateOfBirth: String?,
    @Json(name = "apple_id")
    override var appleId: String?,
    @Json(name = "wechat_id")
    override var weChatId: String?,
    @TinyintBool
    override var enabled: Boolean,
    @Json(name = "created_at")
    override var createdAt: Date,
    @Json(name = "updated_at")
    override var updatedAt: Date,

    @Archived
    @Json(name = "plan_vip")
    override var vipPlans: List<VipPlan>?,
    @Json(name = "plan_vip_level")
    override var vipLevel: Int?,
    @Json(name = "plan_vip_daily_limit")
    override var vipDailyLimit: Int?,
    @Json(name = "plan_vip_created_at")
    override var vipCreatedAt: Date?,
    @Json(name = "plan_vip_last_updated_at")
    override var vipUpdatedAt: Date?,
    @Json(name = "plan_vip_expired_at")
    override var vipExpiredAt: Date?,
    @Json(name = "plan_vip_valid")
    var vipValid: Boolean,
    @Json(name = "plan_vip_daily_remaining")
    var vipDailyRemaining: Int?
) : Profile, Parcelable, Account, Vip {
    // vipPlan() and profileImageUrl(resources: Resources) use the default implementations of Vip and Profile.

    fun checkBalance() = balance > 0 || (vipValid && (vipDailyRemaining ?: 0) > 0)

    // Returns 0 because no field is a file descriptor.
    override fun describeContents() = 0

    // Any field added to the constructor must be written here and read in createFromParcel, at the
    // same position in both.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(profileImageUrl)
        writeInt(id)
        writeString(email)
        // The enum is stored by constant name and rebuilt with Role.valueOf, which throws if the
        // name doesn't match a constant.
        writeString(role.name)
        writeInt(referrer)
        writeString(referralCode)
        writeString(countryCode)
        writeString(phone)
        // Booleans are written as 1 or 0 and read back as readInt() != 0.
        writeInt(if (verified) 1 else 0)
        writeInt(balance)
        writeInt(count)
        // writeSerializable accepts null, which the reader casts back as Date?.
        writeSerializable(lastCheckCreatedAt)
        writeString(dateOfBirth)
        writeString(appleId)
        writeString(weChatId)
        writeInt(if (enabled) 1 else 0)
        // The reader casts createdAt and updatedAt to non-null Date, as the constructor requires.
        writeSerializable(createdAt)
        writeSerializable(updatedAt)
        // Two plans are written as 1, 2, plan, plan. An empty list is written as 1, 0, and null as
        // a single 0.
        vipPlans?.let {
            writeInt(1)
            writeInt(it.size)
            // Each plan writes itself into this parcel and is read back with VipPlan.CREATOR.
            for (plan in it) plan.writeToParcel(this, 0)
        } ?: writeInt(0)
        // A level of 5 is written as 1, 5, and null as 0 alone, so the reader knows whether a
        // value follows.
        vipLevel?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        vipDailyLimit?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeSerializable(vipCreatedAt)
        writeSerializable(vipUpdatedAt)
        writeSerializable(vipExpiredAt)
        // vipValid is non-null, so it needs no presence flag.
        writeInt(if (vipValid) 1 else 0)
        vipDailyRemaining?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Me> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel) = with(source) {
                // Arguments are positional and follow the write order exactly.
                Me(readString(),
                    readString(),
                    readInt(),
                    readString(),
                    Role.valueOf(readString()!!),
                    readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readInt() != 0,
                    readInt(),
                    readInt(),
                    readSerializable() as Date?,
                    readString(),
                    readString(),
                    readString(),
                    readInt() != 0,
                    readSerializable() as Date,
                    readSerializable() as Date,
                    if (readInt() != 0) {
                        // The count read inside repeat is the size written after the presence
                        // flag.
                        ArrayList<VipPlan>().apply {
                            repeat(readInt()) {
                                // Inside apply, this is the list, so this@with names the parcel
                                // being read.
                                add(VipPlan.CREATOR.createFromParcel(this@with) as VipPlan)
                            }
                        }
                    } else null,
                    if (readInt() != 0) readInt() else null,
                    if (readInt() != 0) readInt() else null,
                    readSerializable() as Date?,
                    readSerializable() as Date?,
                    readSerializable() as Date?,
                    readInt() != 0,
                    if (readInt() != 0) readInt() else null
                )
            }

            // Returns an array of nulls of the requested size, for the framework to fill.
            override fun newArray(size: Int) = arrayOfNulls<Me>(size)
        }
    }
}
