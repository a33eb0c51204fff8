/*
 * Moshi qualifier for values wrapped as the first element of a JSON array.
 */
package com.github.fennoza.android.moshi

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Enveloped
