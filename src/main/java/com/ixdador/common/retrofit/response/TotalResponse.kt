/*
 * Carries a reply's single total field as an Int.
 */
package com.ixdador.common.retrofit.response

data class TotalResponse(
    var total: Int
)
