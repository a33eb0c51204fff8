package com.ixdador.client.retrofit

import com.github.fennoza.android.retrofit.RetrofitService
import app.binding.j

@Suppress("NOTHING_TO_INLINE")
internal inline fun callInlinedSuccess(
    value: Any?,
    onResult: RetrofitService.OnResult,
) {
    // Delivers on the caller's thread, unlike callInlinedFailure, which posts to Main.
    onResult.run(j.b(value))
}
