/*
 * Builds a JSON request body with status, remarks and images; id and the raw image list are
 * transient, so Moshi writes the converted image list instead.
 */
package com.ixdador.client.retrofit.request

import com.ixdador.common.retrofit.enums.RequestStatus
import com.ixdador.common.retrofit.model.RequestImage
import com.squareup.moshi.Json

/**
 * ripped is computed once at construction, so assigning images afterwards leaves the serialized
 * list unchanged.
 */
data class PatchUserCheckRequest(
    @Transient var id: Int = 0,
    var status: RequestStatus? = null,
    @Json(name = "user_remark") var remarks: String? = null,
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
