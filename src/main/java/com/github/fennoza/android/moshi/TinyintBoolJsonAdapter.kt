/*
 * Reads @TinyintBool values as true only for the number 1, so any other number is false. It also
 * accepts real JSON booleans and writes 1 or 0.
 */
package com.github.fennoza.android.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class TinyintBoolJsonAdapter {

  @TinyintBool
  @FromJson
  fun fromJson(reader: JsonReader): Boolean =
    when (reader.peek()) {
      JsonReader.Token.NUMBER -> reader.nextInt() == 1
      JsonReader.Token.BOOLEAN -> reader.nextBoolean()
      else -> {
        // Strings, objects and arrays are skipped and read as false, so the reader stays on the
        // next value.
        reader.skipValue()
        false
      }
    }

  @TinyintBool
  @FromJson
  fun fromJson2(reader: JsonReader): Boolean? =
    when (reader.peek()) {
      JsonReader.Token.NUMBER -> reader.nextInt() == 1
      JsonReader.Token.BOOLEAN -> reader.nextBoolean()
      // Only this nullable variant keeps a JSON null as null.
      JsonReader.Token.NULL -> reader.nextNull<Boolean>()
      else -> {
        reader.skipValue()
        false
      }
    }

  @ToJson
  fun toJson(@TinyintBool value: Boolean): Int = if (value) 1 else 0

  @ToJson
  fun toJson(@TinyintBool value: Boolean?): Int = if (value == true) 1 else 0

}
