package com.ixdador.client.retrofit.request

import com.ixdador.common.retrofit.model.RequestImage
import com.squareup.moshi.Json

/**
 * Pass images to the constructor, because ripped is built only then and later changes to images
 * are not sent. Null images leave ripped null.
 */
data class PostUserCheckRequest(
        @Json(name = "user_remark") var remarks: String?,
        @Transient var images: List<RequestImage>? = null
) {

    // Serialized in place of the transient images, with the payload flattened to JSON
    @Json(name = "images")
    var ripped = images?.map { RequestImageRipped(it.imageUrl, it.payload.toJson()) }

    data class RequestImageRipped(
            @Json(name = "image_url") var imageUrl: String,
            @Json(name = "user_comment") var payload: String
    )
}
