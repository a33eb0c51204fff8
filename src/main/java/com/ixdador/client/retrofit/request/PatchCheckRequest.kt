/*
 * JSON body of checker id, status, result and remarks; the @Transient id stays out of the JSON,
 * and checkerRemarks is sent as checker_check_summary.
 */
package com.ixdador.client.retrofit.request

import com.ixdador.common.retrofit.enums.RequestResult
import com.ixdador.common.retrofit.enums.RequestStatus
import com.squareup.moshi.Json

data class PatchCheckRequest(
    @Transient
    var id: Int = 0,
    @Json(name = "checker_id")
    var checkerId: Int? = null,
    var status: RequestStatus? = null,
    var result: RequestResult? = null,
    @Json(name = "checker_check_summary")
    var checkerRemarks: String? = null,
)
