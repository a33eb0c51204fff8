/*
 * A request body with only the comment text, because id is transient.
 */
package com.ixdador.client.retrofit.request

data class PostFeedCommentRequest(
        @Transient var id: Int = 0,
        var comment: String
)
