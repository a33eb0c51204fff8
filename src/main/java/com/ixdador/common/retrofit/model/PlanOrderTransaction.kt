/*
 * Carries a plan order payment transaction decoded from JSON and lets it travel between Android
 * components as a Parcelable. Moshi's @Json names map the snake_case keys onto the properties.
 * writeToParcel flattens the fields into a Parcel and CREATOR rebuilds them in the identical
 * order, so both sequences must change together. Nullable ints and the nested DiscountCode carry a
 * leading presence flag, enums go by constant name, and the dates and amount go as Serializable
 * values.
 */
package com.ixdador.common.retrofit.model

import android.os.Parcel
import android.os.Parcelable
import app.text.StringHelpers
import com.ixdador.common.retrofit.enums.PaymentMethod
import com.ixdador.common.retrofit.enums.PaymentStatus
import com.squareup.moshi.Json
import java.math.BigDecimal
import java.util.Date

data class PlanOrderTransaction(
        var id: Int,
        @Json(name = "uuid")
        var sid: String,
        @Json(name = "alipay_transaction_id")
        var alipayTxnId: Int?,
        @Json(name = "wxpay_transaction_id")
        var wxpayTxnId: Int?,
        @Json(name = "user_id")
        var userId: Int,
        @Json(name = "plan_id")
        var planId: Int?,
        var plan: String?,
        @Json(name = "plan_vip_id")
        var planVipId: Int?,
        @Json(name = "plan_vip")
        var planVip: String?,
        @Json(name = "plan_vip_type")
        var orderType: String?,
        @Json(name = "user_plan_vip")
        var userPlanVip: String?,
        @Json(name = "user_plan_vip_expired_at")
        var userPlanVipExpiredAt: Date?,
        @Json(name = "payment_method")
        var paymentMethod: PaymentMethod,
        @Json(name = "payment_remark")
        var paymentRemark: String?,
        @Json(name = "payment_error")
        var paymentError: String?,
        var amount: BigDecimal,
        @Json(name = "discount_code_id")
        var discountCodeId: Int?,
        @Json(name = "discount_code")
        var discountCode: DiscountCode?,
        var status: PaymentStatus,
        @Json(name = "created_at")
        var createdAt: Date,
        @Json(name = "updated_at")
        var updatedAt: Date
) : Parcelable {
    override fun describeContents() = 0

    // Nullable values are written as a presence flag (1/0) followed by the value.
    override fun writeToParcel(p: Parcel, flags: Int) = p.run {
        writeInt(id)
        writeString(sid)
        // The local copy is needed because Kotlin cannot smart cast a mutable property; the reader
        // expects a nonzero flag before the value and a lone 0 for null.
        val alipayTxnId = alipayTxnId
        if (alipayTxnId != null) StringHelpers.writeIntPair(p, 1, alipayTxnId) else writeInt(0)
        val wxpayTxnId = wxpayTxnId
        if (wxpayTxnId != null) StringHelpers.writeIntPair(p, 1, wxpayTxnId) else writeInt(0)
        writeInt(userId)
        val planId = planId
        if (planId != null) StringHelpers.writeIntPair(p, 1, planId) else writeInt(0)
        writeString(plan)
        val planVipId = planVipId
        if (planVipId != null) StringHelpers.writeIntPair(p, 1, planVipId) else writeInt(0)
        writeString(planVip)
        writeString(orderType)
        writeString(userPlanVip)
        // writeSerializable accepts null, so the nullable expiry date needs no separate flag and
        // reads back as null.
        writeSerializable(userPlanVipExpiredAt)
        // Enums are stored by constant name and restored with valueOf, which throws
        // IllegalArgumentException if the name matches no constant.
        writeString(paymentMethod.name)
        writeString(paymentRemark)
        writeString(paymentError)
        // Writing the amount as a Serializable BigDecimal keeps its exact value and scale rather
        // than converting it to a double.
        writeSerializable(amount)
        val discountCodeId = discountCodeId
        if (discountCodeId != null) StringHelpers.writeIntPair(p, 1, discountCodeId) else writeInt(0)
        val discountCode = discountCode
        // The nested code writes its own fields after the flag, so DiscountCode's CREATOR must
        // consume exactly what its writeToParcel produces for the following status string to line
        // up.
        if (discountCode != null) {
            p.writeInt(1)
            discountCode.writeToParcel(p, 0)
        } else {
            p.writeInt(0)
        }
        writeString(status.name)
        writeSerializable(createdAt)
        writeSerializable(updatedAt)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlanOrderTransaction> {
            // Each argument is read in the exact order writeToParcel wrote it: for example, a null
            // alipayTxnId writes 0, the flag check sees 0 and yields null without reading a value,
            // leaving the next int for wxpayTxnId's flag.
            override fun createFromParcel(p: Parcel) = PlanOrderTransaction(
                    p.readInt(),
                    p.readString(),
                    if (p.readInt() != 0) p.readInt() else null,
                    if (p.readInt() != 0) p.readInt() else null,
                    p.readInt(),
                    if (p.readInt() != 0) p.readInt() else null,
                    p.readString(),
                    if (p.readInt() != 0) p.readInt() else null,
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    p.readSerializable() as Date?,
                    PaymentMethod.valueOf(p.readString()),
                    p.readString(),
                    p.readString(),
                    p.readSerializable() as BigDecimal,
                    if (p.readInt() != 0) p.readInt() else null,
                    if (p.readInt() != 0) DiscountCode.CREATOR.createFromParcel(p) as DiscountCode else null,
                    PaymentStatus.valueOf(p.readString()),
                    p.readSerializable() as Date,
                    p.readSerializable() as Date
            )

            // The array is built with nullable slots for the framework to fill.
            override fun newArray(size: Int) = arrayOfNulls<PlanOrderTransaction>(size)
        }
    }
}
