package com.ixdador.common.retrofit.response

/**
 * A 2xx reply that can still report success = false.
 */
data class SuccessResponse(
    var success: Boolean
)
