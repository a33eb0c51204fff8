package com.ixdador.common.retrofit.response

import com.ixdador.common.retrofit.model.Error

/**
 * The body of a non-2xx reply.
 */
data class ErrorsResponse(
    var errors: List<Error>
)
