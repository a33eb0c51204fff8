/*
 * Unwraps @Enveloped values from the first array element. An empty array throws, and writing
 * always throws.
 */
package com.github.fennoza.android.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

open class EnvelopedJsonAdapter {

  @Enveloped
  @FromJson
  fun fromJson(json: List<Any?>): Any? = json[0]

  @ToJson
  fun toJson(@Enveloped value: Any): List<Any> = throw UnsupportedOperationException()

}
