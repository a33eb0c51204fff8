/*
 * Holds a user account record that Moshi decodes from JSON, mapping snake_case keys through @Json
 * and reading 0/1 integers as booleans via @TinyintBool. The class fills the Profile, Account and
 * Vip contracts and can be reduced to a FeedUser for feed display. It is also passed between
 * Android components as a Parcelable: writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order, with nullable integers and the VIP plan list each preceded by an
 * int presence flag.
 */
package com.ixdador.common.retrofit.model

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.retrofit.adapter.Archived
import com.ixdador.common.retrofit.enums.Role
import com.squareup.moshi.Json
import java.util.Date

data class User(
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
    @Json(name = "updated_at") override var updatedAt: Date,

    @Archived @Json(name = "plan_vip") override var vipPlans: List<VipPlan>?,
    @Json(name = "plan_vip_level") override var vipLevel: Int?,
    @Json(name = "plan_vip_daily_limit") override var vipDailyLimit: Int?,
    @Json(name = "plan_vip_created_at") override var vipCreatedAt: Date?,
    @Json(name = "plan_vip_last_updated_at") override var vipUpdatedAt: Date?,
    @Json(name = "plan_vip_expired_at") override var vipExpiredAt: Date?
) : Profile, Parcelable, Account, Vip {
    // Keeps only the fields a feed entry needs; the VIP type comes from vipPlan(), and the safe
    // calls give a null type when there is no plan.
    fun toFeedUser() = FeedUser(
        name, profileImageUrl, id, count, vipPlan()?.vipType?.toFeedVipType(), lastCheckCreatedAt
    )
    // Passes the call straight to the supertype's default implementation, so this class adds no
    // behaviour of its own.
    override fun profileImageUrl(resources: Resources) : String? = super.profileImageUrl(resources)
    override fun vipPlan() = super.vipPlan()

    // -----
    // START Parcelable
    // -----
    override fun describeContents() = 0

    // The field order here is the wire format, so adding, removing or reordering a field means
    // changing createFromParcel to match, or every later read is misaligned.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(profileImageUrl)
        parcel.writeInt(id)
        parcel.writeString(email)
        // Writes the enum by its constant name so that Role.valueOf can restore it; renaming a
        // Role constant breaks reading of parcels written under the old name.
        parcel.writeString(role.name)
        parcel.writeInt(referrer)
        parcel.writeString(referralCode)
        parcel.writeString(countryCode)
        parcel.writeString(phone)
        parcel.writeInt(if (verified) 1 else 0)
        parcel.writeInt(balance)
        parcel.writeInt(count)
        // Writes dates as Serializable, which carries a null lastCheckCreatedAt through without a
        // separate flag.
        parcel.writeSerializable(lastCheckCreatedAt)
        parcel.writeString(dateOfBirth)
        parcel.writeString(appleId)
        parcel.writeString(weChatId)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)

        // Writes the list as a flag, then its size, then each plan; two plans give 1, 2, plan,
        // plan, while null gives just 0.
        vipPlans.also {
            if(it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { it2 -> it2.writeToParcel(parcel, 0) }
            }
            else parcel.writeInt(0)
        }
        // presence flag followed by the value
        vipLevel.also { it?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: run { parcel.writeInt(0) } }
        // A null limit writes only 0, while a limit of 5 writes 1 then 5, letting the reader tell
        // null apart from zero.
        vipDailyLimit.also { it?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: run { parcel.writeInt(0) } }
        parcel.writeSerializable(vipCreatedAt)
        parcel.writeSerializable(vipUpdatedAt)
        parcel.writeSerializable(vipExpiredAt)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<User> =
            object : Parcelable.Creator<User> {
                // Returns an array of nulls for the framework to fill in.
                override fun newArray(size: Int): Array<User?> {
                    return arrayOfNulls(size)
                }

                // Reads values in exactly the order writeToParcel wrote them; each readInt or
                // readString consumes the next slot in the parcel.
                override fun createFromParcel(parcel: Parcel): User {
                    return User(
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
                        parcel.readSerializable() as Date,

                        if(parcel.readInt() != 0) {
                            // A size of 0 makes the loop over 1..n run zero times, so an empty
                            // list comes back as an empty list rather than null.
                            val n = parcel.readInt()
                            ArrayList<VipPlan>(n)
                                .also { for(i in 1..n) it.add(VipPlan.CREATOR.createFromParcel(parcel)) }
                        } else null,
                        if(parcel.readInt() != 0) parcel.readInt() else null,
                        if(parcel.readInt() != 0) parcel.readInt() else null,
                        parcel.readSerializable() as Date?,
                        parcel.readSerializable() as Date?,
                        parcel.readSerializable() as Date?
                    )
                }
            }

    }
    // -----
    // END Parcelable
    // -----
}
