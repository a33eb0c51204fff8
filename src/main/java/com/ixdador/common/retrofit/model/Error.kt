/*
 * Holds one API error entry: its ErrorId, numeric code, message and optional field name.
 */
package com.ixdador.common.retrofit.model

import com.ixdador.common.retrofit.enums.ErrorId

data class Error(
    var id: ErrorId,
    var code: Int,
    var message: String,
    var field: String?
)
