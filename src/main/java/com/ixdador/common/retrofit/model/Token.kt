/*
 * Holds a single mutable token string and nothing else.
 */
package com.ixdador.common.retrofit.model

data class Token(
    var token: String,
)
