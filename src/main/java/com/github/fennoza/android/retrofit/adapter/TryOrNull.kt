package com.github.fennoza.android.retrofit.adapter

import com.squareup.moshi.JsonQualifier

/**
 * [JsonQualifier] assigned to fields where parse error can be ignored, use with [TryOrNullJsonAdapter]
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TryOrNull
