/*
 * Models a check request: Moshi maps it from JSON, and Android parcels carry it between
 * components. `@Json` maps the snake_case keys, and `TinyintBool` marks booleans stored as 0/1
 * integers. `writeToParcel` writes every field in one fixed sequence, and
 * `CREATOR.createFromParcel` reads them back in the same sequence. Nullable ints, enums, nested
 * objects and lists are preceded by an int presence flag. Any field added, removed or reordered
 * must change both methods identically, or every later field is read from the wrong position.
 */
package com.ixdador.common.retrofit.model

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.retrofit.adapter.TryOrNull
import com.ixdador.common.retrofit.enums.CreditType
import com.ixdador.common.retrofit.enums.RequestResult
import com.ixdador.common.retrofit.enums.RequestStatus
import com.squareup.moshi.Json
import java.util.Date

/**
 * Every property has a default, so the class can be built with no arguments, and `createdAt` and
 * `updatedAt` then hold the moment of construction.
 */
data class CheckRequest (
    override var id: Int = 0,

    @Json(name = "uuid")
    override var sid: String = "",

    @Json(name = "user_id")
    override var userId: Int = 0,

    @Json(name = "checker_id")
    override var checkerId: Int? = null,

    @Json(name = "product_title")
    override var productTitle: String = "",

    @Json(name = "promotion_code_id")
    override var promotionCodeId: Int? = null,

    @Json(name = "promotion_code")
    override var promotionCode: String? = null,

    @Json(name = "request_credit")
    override var credit: Int = 0,

    @Json(name = "credit_type")
    @TryOrNull
    override var creditType: CreditType? = CreditType.GENERAL,

    @Json(name = "user_remark")
    override var remarks: String? = null,

    @Json(name = "checker_check_summary")
    override var checkerRemarks: String? = null,

    override var status: RequestStatus = RequestStatus.CHECKER_CHECK_PENDING,

    override var result: RequestResult? = null,

    @Json(name = "additional_photo_added")
    @TinyintBool
    override var additionalPhotosAdded: Boolean = false,

    @Json(name = "cover_image_url")
    override var coverImageUrl: String? = null,

    @Json(name = "comment_count")
    override var commentCount: Int = 0,

    @Json(name = "like_count")
    override var likeCount: Int = 0,

    @TinyintBool
    override var `public`: Boolean = false,

    @TinyintBool
    override var enabled: Boolean = false,

    @Json(name = "handled_at")
    override var handledAt: Date? = null,

    @Json(name = "created_at")
    override var createdAt: Date = Date(),

    @Json(name = "updated_at")
    override var updatedAt: Date = Date(),

    override var user: User? = null,

    override var checker: Checker? = null,

    @Json(name = "product_check_request_image")
    override var images: List<RequestImage>? = null,

    @Json(name = "product_check_request_log")
    var logs: List<RequestLog>? = null

) : Request<User, Checker>, Parcelable {

    override fun toRequest(): Request<Profile, Profile> = super.toRequest()

    // This and `coverImageUrl(resources)` only forward to the `Request` defaults, so their
    // behaviour lives in those defaults unless a body is written here.
    override fun checkerRemarks(resources: Resources): String? {
        return super.checkerRemarks(resources)
    }

    override fun coverImageUrl(resources: Resources): String? {
        return super.coverImageUrl(resources)
    }

    // The write order below is the parcel format; `createFromParcel` must consume values in
    // exactly this sequence.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.sid)
        parcel.writeInt(this.userId)
        // The flag tells the reader whether a value follows. For example, `checkerId = 42` writes
        // 1 then 42, while null writes only 0, so the reader checks the flag before reading the
        // value.
        if (this.checkerId != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.checkerId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.productTitle)
        if (this.promotionCodeId != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.promotionCodeId!!)
        } else {
            parcel.writeInt(0)
        }
        // `writeString` accepts null itself, so nullable strings such as `promotionCode`,
        // `remarks` and `coverImageUrl` need no separate flag.
        parcel.writeString(this.promotionCode)
        parcel.writeInt(this.credit)
        if (this.creditType != null) {
            parcel.writeInt(1)
            // Enums travel by constant name and are restored with `valueOf`, which throws
            // `IllegalArgumentException` for a name the enum does not contain.
            parcel.writeString(this.creditType!!.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.remarks)
        parcel.writeString(this.checkerRemarks)
        // `status` is non-null, so its name is written without a flag.
        parcel.writeString(this.status.name)
        if (this.result != null) {
            parcel.writeInt(1)
            parcel.writeString(this.result!!.name)
        } else {
            parcel.writeInt(0)
        }
        // Booleans become 1 or 0 and are read back as `readInt() != 0`.
        parcel.writeInt(if (this.additionalPhotosAdded) 1 else 0)
        parcel.writeString(this.coverImageUrl)
        parcel.writeInt(this.commentCount)
        parcel.writeInt(this.likeCount)
        parcel.writeInt(if (this.`public`) 1 else 0)
        parcel.writeInt(if (this.enabled) 1 else 0)
        // Dates go through `Serializable`; a null `handledAt` is read back as null and fits the
        // `Date?` cast, while the two non-null dates are cast to `Date`.
        parcel.writeSerializable(this.handledAt)
        parcel.writeSerializable(this.createdAt)
        parcel.writeSerializable(this.updatedAt)
        if (this.user != null) {
            parcel.writeInt(1)
            // Nested objects append their own fields to this same parcel right after the flag, so
            // their formats are part of this one.
            this.user!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (this.checker != null) {
            parcel.writeInt(1)
            this.checker!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Lists are written as flag, size, then each element. Two images give 1, 2, image A, image
        // B; a null list gives just 0, and an empty list gives 1, 0.
        if (this.images != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.images!!.size)
            for (requestImage in this.images!!) {
                requestImage.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (this.logs != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.logs!!.size)
            for (requestLog in this.logs!!) {
                requestLog.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents() = 0

    // Android locates the creator through the static field named `CREATOR`, which this named
    // companion object supplies.
    companion object CREATOR : Parcelable.Creator<CheckRequest> {
        /**
         * The `!!` on `sid` and `productTitle` holds because the writer always emits these
         * non-null strings.
         */
        override fun createFromParcel(parcel: Parcel) = CheckRequest(
            id = parcel.readInt(),
            sid = parcel.readString()!!,
            userId = parcel.readInt(),
            checkerId = if (parcel.readInt() != 0) parcel.readInt() else null,
            productTitle = parcel.readString()!!,
            promotionCodeId = if (parcel.readInt() != 0) parcel.readInt() else null,
            promotionCode = parcel.readString(),
            credit = parcel.readInt(),
            creditType = if (parcel.readInt() != 0) CreditType.valueOf(parcel.readString()!!) else null,
            remarks = parcel.readString(),
            checkerRemarks = parcel.readString(),
            status = RequestStatus.valueOf(parcel.readString()!!),
            result = if (parcel.readInt() != 0) RequestResult.valueOf(parcel.readString()!!) else null,
            additionalPhotosAdded = parcel.readInt() != 0,
            coverImageUrl = parcel.readString(),
            commentCount = parcel.readInt(),
            likeCount = parcel.readInt(),
            `public` = parcel.readInt() != 0,
            enabled = parcel.readInt() != 0,
            handledAt = parcel.readSerializable() as Date?,
            createdAt = parcel.readSerializable() as Date,
            updatedAt = parcel.readSerializable() as Date,
            user = if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) else null,
            checker = if (parcel.readInt() != 0) Checker.CREATOR.createFromParcel(parcel) else null,
            images = if (parcel.readInt() != 0) {
                ArrayList<RequestImage>().apply {
                    // The loop runs exactly the written count of times, leaving `i` unused; a
                    // count of 0 yields an empty list rather than null.
                    for (i in parcel.readInt() downTo 1) {
                        // Each `createFromParcel` call consumes one element's fields from the
                        // parcel's current position.
                        add(parcelableCreator<RequestImage>().createFromParcel(parcel))
                    }
                }
            } else null,
            logs = if (parcel.readInt() != 0) {
                ArrayList<RequestLog>().apply {
                    for (i in parcel.readInt() downTo 1) {
                        add(parcelableCreator<RequestLog>().createFromParcel(parcel))
                    }
                }
            } else null
        )

        /**
         * Returns a null-filled array of the requested size, as `Parcelable.Creator` requires.
         */
        override fun newArray(size: Int) = arrayOfNulls<CheckRequest>(size)
    }
}
