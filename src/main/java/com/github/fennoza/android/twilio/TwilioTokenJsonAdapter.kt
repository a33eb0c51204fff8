/*
 * Reads and writes TwilioToken as a JSON object with the keys identity, room and token, where
 * identity fills the id property. fromJson walks the object once, stores each string as its key is
 * matched and discards other keys, then builds the token after endObject. Each of the three keys
 * must be present and non-null. toJson emits the keys in the same fixed order, and one String
 * delegate from the supplied Moshi serves all three fields.
 */
package com.github.fennoza.android.twilio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TwilioTokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TwilioToken>() {
  /**
   * selectName returns 0, 1 or 2 by position in this list, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identity", "room", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): TwilioToken {
    var id: String? = null
    var room: String? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name both the Kotlin property and the JSON key, for example id and identity, so
        // the message matches the JSON the caller sent.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "identity",
            reader)
        1 -> room = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("room", "room",
            reader)
        2 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key's whole value is consumed, including any nested object or array, so the
          // loop stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached only after the whole object is consumed, so a missing key is reported here
    // together with the reader's path.
    return TwilioToken(
        id = id ?: throw Util.missingProperty("id", "identity", reader),
        room = room ?: throw Util.missingProperty("room", "room", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TwilioToken?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identity")
    stringAdapter.toJson(writer, value.id)
    writer.name("room")
    stringAdapter.toJson(writer, value.room)
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TwilioToken)"
}
