/*
 * Defines a request record, generic over its user and checker profile types, with status, credit,
 * images, counters and timestamps held as mutable properties. Helpers turn stored values into
 * display values using Android resources, and toRequest widens both type parameters to Profile.
 */
package com.ixdador.common.retrofit.model

import android.content.res.Resources
import android.webkit.URLUtil

import com.ixdador.common.R
import com.ixdador.common.retrofit.enums.CreditType
import com.ixdador.common.retrofit.enums.RequestResult
import com.ixdador.common.retrofit.enums.RequestStatus

import java.util.Date

interface Request<UserT : Profile, CheckerT : Profile> {
    var id: Int
    var sid: String
    var userId: Int
    var user: UserT?
    var checkerId: Int?
    var checker: CheckerT?
    var enabled: Boolean
    var status: RequestStatus
    var result: RequestResult?
    var productTitle: String
    var promotionCode: String?
    var promotionCodeId: Int?
    var coverImageUrl: String?
    var images: List<RequestImage>?
    var creditType: CreditType?
    var credit: Int
    var remarks: String?
    var checkerRemarks: String?
    var additionalPhotosAdded: Boolean
    var commentCount: Int
    var likeCount: Int
    var `public`: Boolean
    var createdAt: Date
    var updatedAt: Date
    var handledAt: Date?

    fun checkerRemarks(r: Resources) = checkerRemarks

    // Builds the full URL from the file name when both the stored URL and the prefix are present
    fun coverImageUrl(r: Resources) =
        listOf(coverImageUrl, r.getString(R.string.url_cover_image_prefix)).filterNot { it.isNullOrBlank() }
            .takeIf { it.size == 2 }
            ?.let {
                // The prefix resource is used as a format string, and the file name guessed from
                // the stored URL fills it, so ".../covers/abc.jpg" supplies "abc.jpg". If either
                // value is null or blank, fewer than two entries remain, and the stored URL is
                // returned unchanged.
                r.getString(R.string.url_cover_image_prefix, URLUtil.guessFileName(coverImageUrl, null, null))
            }
            ?: coverImageUrl

    /**
     * Type arguments are erased at runtime, so this returns the same object viewed with Profile
     * bounds, not a converted copy.
     */
    fun toRequest(): Request<Profile, Profile> = this as Request<Profile, Profile>
}
