package com.ixdador.client.retrofit.request

import com.ixdador.common.retrofit.enums.RequestStatus
import com.ixdador.common.retrofit.model.RequestImage
import d.m.a.q_2

/**
 * ripped is built once from images at construction, so assigning images afterwards leaves the sent
 * list unchanged; pass images to the constructor.
 */
data class PatchUserCheckRequest(
    @Transient var id: Int = 0,
    var status: RequestStatus? = null,
    @q_2(name = "user_remark") var remarks: String? = null,
    @Transient var images: List<RequestImage>? = null
) {

    // Serialized in place of the transient images, with the payload flattened to JSON
    @q_2(name = "images")
    var ripped = images?.map { RequestImageRipped(it.imageUrl, it.payload.toJson()) }

    data class RequestImageRipped(
        @q_2(name = "image_url") var imageUrl: String,
        @q_2(name = "user_comment") var payload: String
    )
}
