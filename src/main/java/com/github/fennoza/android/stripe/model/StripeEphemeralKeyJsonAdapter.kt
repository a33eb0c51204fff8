/*
 * Reads and writes StripeEphemeralKey field by field with Moshi. The constructor resolves one
 * delegate adapter per property type from the given Moshi. fromJson matches each JSON name against
 * options and keeps each value in a nullable local. It builds the key only after the object
 * closes, so JSON field order does not matter. toJson writes the seven names in a fixed order
 * through the same delegates.
 */
package com.github.fennoza.android.stripe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StripeEphemeralKeyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StripeEphemeralKey>() {

    /**
     * selectName returns an index into this list, so its order must match the when branches 0 to 6
     * in fromJson; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "object",
    "associated_objects", "created", "expires", "livemode", "secret")

    /**
     * Shared by id, obj and secret; created and expires likewise share intAdapter below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val listOfStripeAssociatedObjectAdapter: JsonAdapter<List<StripeAssociatedObject>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StripeAssociatedObject::class.java),
        emptySet(), "associatedObjects")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "created")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "liveMode")


    override fun fromJson(reader: JsonReader): StripeEphemeralKey {
        var id: String? = null
        var obj: String? = null
        var associatedObjects: List<StripeAssociatedObject>? = null
        // Boxed nullables keep a field that has not been seen yet distinct from 0 or false until
        // the final check.
        var created: Int? = null
        var expires: Int? = null
        var liveMode: Boolean? = null
        var secret: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {"id":"k","extra":1,...}, "id" gives 0 and is read by stringAdapter,
            // while "extra" gives -1 and both its name and value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // Each branch throws at once on an explicit JSON null, so null is rejected
                    // rather than treated as absent; a repeated name overwrites the earlier value.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    obj = stringAdapter.fromJson(reader)
                    if (obj == null) {
                        throw Util.unexpectedNull("obj", "object", reader)
                    }
                }
                2 -> {
                    associatedObjects = listOfStripeAssociatedObjectAdapter.fromJson(reader)
                    if (associatedObjects == null) {
                        throw Util.unexpectedNull("associatedObjects", "associated_objects", reader)
                    }
                }
                3 -> {
                    created = intAdapter.fromJson(reader)
                    if (created == null) {
                        throw Util.unexpectedNull("created", "created", reader)
                    }
                }
                4 -> {
                    expires = intAdapter.fromJson(reader)
                    if (expires == null) {
                        throw Util.unexpectedNull("expires", "expires", reader)
                    }
                }
                5 -> {
                    liveMode = booleanAdapter.fromJson(reader)
                    if (liveMode == null) {
                        throw Util.unexpectedNull("liveMode", "livemode", reader)
                    }
                }
                6 -> {
                    secret = stringAdapter.fromJson(reader)
                    if (secret == null) {
                        throw Util.unexpectedNull("secret", "secret", reader)
                    }
                }
            }
        }
        // After the object closes, any property never seen is still null and raises
        // missingProperty, which names both the Kotlin and the JSON name.
        reader.endObject()
        return StripeEphemeralKey(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            obj = obj ?: throw Util.missingProperty("obj", "object", reader),
            associatedObjects = associatedObjects ?:
            throw Util.missingProperty("associatedObjects", "associated_objects", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader),
            expires = expires ?: throw Util.missingProperty("expires", "expires", reader),
            liveMode = liveMode ?: throw Util.missingProperty("liveMode", "livemode", reader),
            secret = secret ?: throw Util.missingProperty("secret", "secret", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StripeEphemeralKey?) {
        // Null is refused here; callers that need null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed whatever the input order was, and unknown names skipped on reading
        // are not written back.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("object")
        stringAdapter.toJson(writer, value.obj)
        writer.name("associated_objects")
        listOfStripeAssociatedObjectAdapter.toJson(writer, value.associatedObjects)
        writer.name("created")
        intAdapter.toJson(writer, value.created)
        writer.name("expires")
        intAdapter.toJson(writer, value.expires)
        writer.name("livemode")
        booleanAdapter.toJson(writer, value.liveMode)
        writer.name("secret")
        stringAdapter.toJson(writer, value.secret)
        writer.endObject()
    }

    /**
     * Text shown when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(StripeEphemeralKey)"
    }
}
