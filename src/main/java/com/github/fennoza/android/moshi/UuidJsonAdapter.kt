/*
 * Reads a UUID from a JSON string with UUID.fromString and writes it back as its toString text.
 */
package com.github.fennoza.android.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.util.UUID

class UuidJsonAdapter : JsonAdapter<UUID>() {
    @Synchronized
    override fun fromJson(reader: JsonReader): UUID = UUID.fromString(reader.nextString())

    @Synchronized
    override fun toJson(writer: JsonWriter, value: UUID?) {
        // A null value is written as the text "null".
        writer.value(value.toString())
    }
}
