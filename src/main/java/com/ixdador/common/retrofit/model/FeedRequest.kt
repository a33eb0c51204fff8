/*
 * A product check request as shown in a feed, decoded from JSON by Moshi and passed between
 * Android components as a Parcelable. `@Json` maps server field names, and the `TinyintBool` and
 * `TryOrNull` annotations adapt some fields. `writeToParcel` and `CREATOR.createFromParcel` must
 * handle the same fields in the same order and shape. Nullable non-string fields get a 0/1
 * presence flag, enums travel by name, dates travel as `Serializable`, and user, checker and
 * images use their own parcel code. Adding, removing or reordering a property means changing both
 * methods together.
 */
package com.ixdador.common.retrofit.model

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
 * `liked` is the only property that does not override a `Request` member, so it belongs to the
 * feed form of a request alone.
 */
data class FeedRequest(
        override var id: Int,
        @Json(name = "uuid") override var sid: String,
        @Json(name = "user_id") override var userId: Int,
        @Json(name = "checker_id") override var checkerId: Int?,
        @Json(name = "product_title") override var productTitle: String,
        @Json(name = "promotion_code_id") override var promotionCodeId: Int?,
        @Json(name = "promotion_code") override var promotionCode: String?,
        @Json(name = "request_credit") override var credit: Int,
        @TryOrNull @Json(name = "credit_type") override var creditType: CreditType?,
        @Json(name = "user_remark") override var remarks: String?,
        @Json(name = "checker_check_summary") override var checkerRemarks: String?,
        override var status: RequestStatus,
        override var result: RequestResult?,
        @TinyintBool @Json(name = "additional_photo_added") override var additionalPhotosAdded: Boolean,
        @Json(name = "cover_image_url") override var coverImageUrl: String?,
        @Json(name = "comment_count") override var commentCount: Int,
        @Json(name = "like_count") override var likeCount: Int,
        @TinyintBool override var public: Boolean,
        @TinyintBool override var enabled: Boolean,
        @Json(name = "handled_at") override var handledAt: Date?,
        @Json(name = "created_at") override var createdAt: Date,
        @Json(name = "updated_at") override var updatedAt: Date,
        @Json(name = "user") override var user: FeedUser?,
        override var checker: FeedChecker?,
        @Json(name = "product_check_request_image") override var images: List<RequestImage>?,
        @TinyintBool @Json(name = "user_liked") var liked: Boolean
) : Request<FeedUser, FeedChecker>, Parcelable {
    // Returns 0 because the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    // Each write here is matched one-for-one by a read in `createFromParcel`, so any change to the
    // sequence shifts every later field.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(sid)
        dest.writeInt(userId)
        // A null value writes a single 0; otherwise a 1 is followed by the value. For example,
        // `checkerId` 7 becomes the ints 1, 7, and null becomes just 0.
        if (checkerId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(checkerId!!)
        }
        dest.writeString(productTitle)
        if (promotionCodeId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(promotionCodeId!!)
        }
        // `Parcel.writeString` accepts null itself, so nullable strings such as `promotionCode`,
        // `remarks` and `coverImageUrl` need no separate flag.
        dest.writeString(promotionCode)
        dest.writeInt(credit)
        if (creditType == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The enum is stored by constant name, and the reader rebuilds it with `valueOf`,
            // which throws if the name matches no constant.
            dest.writeString(creditType!!.name)
        }
        dest.writeString(remarks)
        dest.writeString(checkerRemarks)
        dest.writeString(status.name)
        if (result == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(result!!.name)
        }
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (additionalPhotosAdded) 1 else 0)
        dest.writeString(coverImageUrl)
        dest.writeInt(commentCount)
        dest.writeInt(likeCount)
        dest.writeInt(if (public) 1 else 0)
        dest.writeInt(if (enabled) 1 else 0)
        // `writeSerializable` accepts null, which lets the nullable `handledAt` share the encoding
        // used for the two non-null dates.
        dest.writeSerializable(handledAt)
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
        if (user == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            user!!.writeToParcel(dest, 0)
        }
        if (checker == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            checker!!.writeToParcel(dest, 0)
        }
        // A list writes the flag, then its size, then each element. Two images give 1, 2, image,
        // image, while an empty list gives 1, 0 and stays distinct from null, which gives 0.
        if (images == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(images!!.size)
            images!!.forEach { it.writeToParcel(dest, 0) }
        }
        dest.writeInt(if (liked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedRequest> {
            // Reads follow exactly the order used in `writeToParcel`.
            override fun createFromParcel(source: Parcel): FeedRequest {
                val id = source.readInt()
                val sid = source.readString()
                val userId = source.readInt()
                // The condition consumes the presence flag, and only the else branch consumes the
                // value itself.
                val checkerId = if (source.readInt() == 0) null else source.readInt()
                val productTitle = source.readString()
                val promotionCodeId = if (source.readInt() == 0) null else source.readInt()
                val promotionCode = source.readString()
                val credit = source.readInt()
                val creditType = if (source.readInt() == 0) null
                else CreditType.valueOf(source.readString())
                val remarks = source.readString()
                val checkerRemarks = source.readString()
                val status = RequestStatus.valueOf(source.readString())
                val result = if (source.readInt() == 0) null
                else RequestResult.valueOf(source.readString())
                val additionalPhotosAdded = source.readInt() != 0
                val coverImageUrl = source.readString()
                val commentCount = source.readInt()
                val likeCount = source.readInt()
                val public = source.readInt() != 0
                val enabled = source.readInt() != 0
                // Only `handledAt` is cast to a nullable `Date`; the non-null casts for
                // `createdAt` and `updatedAt` throw if a null was written.
                val handledAt = source.readSerializable() as Date?
                val createdAt = source.readSerializable() as Date
                val updatedAt = source.readSerializable() as Date
                val user = if (source.readInt() == 0) null
                else FeedUser.CREATOR.createFromParcel(source)
                val checker = if (source.readInt() == 0) null
                else FeedChecker.CREATOR.createFromParcel(source)
                val images = if (source.readInt() == 0) null else {
                    // `i` starts as the stored size and counts down to zero, so exactly that many
                    // images are read. The list is allocated with that capacity.
                    var i = source.readInt()
                    val temp = ArrayList<RequestImage>(i)
                    // Elements are rebuilt with `RequestImage`'s Parcelable creator, whose format
                    // has to match the `RequestImage.writeToParcel` calls made by the writer.
                    while (i != 0) { temp += parcelableCreator<RequestImage>().createFromParcel(source); --i }
                    temp
                }
                val liked = source.readInt() != 0
                return FeedRequest(id, sid, userId, checkerId, productTitle, promotionCodeId,
                        promotionCode, credit, creditType, remarks, checkerRemarks, status, result,
                        additionalPhotosAdded, coverImageUrl, commentCount, likeCount, public,
                        enabled, handledAt, createdAt, updatedAt, user, checker, images, liked)
            }
            // Required by `Parcelable.Creator` for building typed arrays; every slot starts as
            // null.
            override fun newArray(size: Int): Array<FeedRequest?> = arrayOfNulls(size)
        }
    }
}
