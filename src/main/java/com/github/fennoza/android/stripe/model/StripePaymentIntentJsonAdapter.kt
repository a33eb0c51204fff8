/*
 * Converts between StripePaymentIntent and a JSON object with the keys client_secret and
 * transaction, using Moshi's streaming reader and writer. fromJson reads the object once, matching
 * each key by its index in options, and builds the model only after endObject, so both keys must
 * have appeared. toJson writes the same two keys in a fixed order. The String and Any delegates
 * both come from the Moshi instance passed to the constructor.
 */
package com.github.fennoza.android.stripe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StripePaymentIntentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StripePaymentIntent>() {
  /**
   * selectName returns the key's position in this list: 0 for client_secret, 1 for transaction,
   * and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("client_secret", "transaction")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientSecret")

  /**
   * transaction is read as untyped JSON, so Moshi produces maps, lists, strings, doubles or
   * booleans according to the content.
   */
  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(),
      "transaction")

  override fun fromJson(reader: JsonReader): StripePaymentIntent {
    var clientSecret: String? = null
    var transaction: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while an absent key fails later in missingProperty; a
        // repeated key overwrites the earlier value.
        0 -> clientSecret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "clientSecret", "client_secret", reader)
        1 -> transaction = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transaction",
            "transaction", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StripePaymentIntent(
        clientSecret = clientSecret ?: throw Util.missingProperty("clientSecret", "client_secret",
            reader),
        transaction = transaction ?: throw Util.missingProperty("transaction", "transaction",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StripePaymentIntent?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_secret")
    stringAdapter.toJson(writer, value.clientSecret)
    writer.name("transaction")
    anyAdapter.toJson(writer, value.transaction)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StripePaymentIntent)"
}
