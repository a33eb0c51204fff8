/*
 * Converts BigDecimal to and from exact decimal text for Moshi, and writes it as a JSON string.
 */
package com.github.fennoza.android.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

class BigDecimalAdapter {

  @FromJson
  fun fromJson(string: String) = BigDecimal(string)

  @ToJson
  fun toJson(value: BigDecimal) = value.toString()

}
