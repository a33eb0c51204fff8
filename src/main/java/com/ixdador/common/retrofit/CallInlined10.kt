package com.ixdador.common.retrofit

import app.text.StringHelpers
import com.github.fennoza.android.retrofit.RetrofitService
import i.a.a.a.x0.m.l1.a1
import m.a.h0
import m.a.q0
import m.a.x_2

internal suspend inline fun x_2.callInlined10(
    crossinline block: suspend x_2.() -> Any?,
    onResult: RetrofitService.OnResult,
    t: Throwable,
): Unit =
    try {
        callInlined10Block { block() }.let {
            callInlined10Success(it, onResult)
        }
    } catch (e: Exception) {
        // Only Exception is caught, so Errors propagate. An Exception thrown by onResult while
        // handling success also ends up here.
        q0.a1(h0.a()) {
            StringHelpers.runWithSuppressed(e, t, e, onResult)
        }
        Unit
    }
