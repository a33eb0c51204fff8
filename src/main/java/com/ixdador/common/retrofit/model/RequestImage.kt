/*
 * Holds one image attached to a request, with Moshi names that map its properties to snake_case
 * JSON, and it is Parcelable so it can move between Android components. It can be built from an
 * AssetImage, and imageUrl resolves its address against a resource prefix.
 */
package com.ixdador.common.retrofit.model

import android.content.res.Resources
import android.os.Parcelable
import android.webkit.URLUtil

import com.github.fennoza.android.retrofit.adapter.Archived
import com.github.fennoza.android.retrofit.enums.MimeType
import com.ixdador.common.R
import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import java.util.Date

@Parcelize
data class RequestImage(
    var id: Int,
    @Json(name = "image_url") var imageUrl: String,
    var format: MimeType.Image,
    @Json(name = "height") var height: Int?,
    @Json(name = "width") var width: Int?,
    @Json(name = "user_id") var userId: Int,
    @Json(name = "request_id") var requestId: Int,
    @Archived @Json(name = "user_comment") var payload: RequestImagePayload,
    @Json(name = "checker_comment") var checkerRemarks: String?,
    @Json(name = "created_at") var createdAt: Date,
    @Json(name = "updated_at") var updatedAt: Date
) : Parcelable {
    /**
     * Takes url, format, height, width, owner and timestamps from the asset. The id and requestId
     * are set to 0, the payload index to 0 and the checker remarks to null.
     */
    constructor(image: AssetImage) :
            this(0, image.url, image.format, image.height, image.width, image.userId, 0, RequestImagePayload(0), null, image.createdAt, image.updatedAt)

    // Builds the full URL from the file name when both the stored URL and the prefix are present
    fun imageUrl(r: Resources) =
        listOf(imageUrl, r.getString(R.string.url_request_image_prefix)).filterNot { it.isNullOrBlank() }
            .takeIf { it.size == 2 }
            ?.let {
                // The file name guessed from the stored URL, such as "p1.png" from ".../x/p1.png",
                // fills the prefix format; a blank prefix or URL returns imageUrl as stored.
                r.getString(R.string.url_request_image_prefix, URLUtil.guessFileName(imageUrl, null, null))
            }
            ?: imageUrl
}
