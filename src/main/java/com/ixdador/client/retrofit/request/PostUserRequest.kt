package com.ixdador.client.retrofit.request

import d.m.a.q_2

/**
 * verifCode is sent under the name token, not its own name.
 */
data class PostUserRequest(
    var name: String,
    @q_2(name = "phone_number") var phone: String,
    @q_2(name = "token") var verifCode: String,
    var password: String
)
