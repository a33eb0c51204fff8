package com.github.fennoza.android.retrofit.adapter

import com.squareup.moshi.JsonQualifier

/** [JsonQualifier] assigned to values holding JSON encoded in a string, use with [ArchivedJsonAdapter] */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Archived
