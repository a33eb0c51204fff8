package com.github.fennoza.android.retrofit.adapter

import com.github.fennoza.android.util.rawOrGenericType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Converts JSON value to [T] if it was wrapped in [Archived] annotation
 *
 * @param delegate The default [JsonAdapter] which will parse the JSON held in the string value
 */
class ArchivedJsonAdapter<T : Any>(private val delegate: JsonAdapter<T>) : JsonAdapter<T>() {
    /**
     * This adapter only parses, so serializing a value marked Archived always throws.
     */
    override fun toJson(writer: JsonWriter, value: T?) {
        throw UnsupportedOperationException()
    }

    /**
     * The token must be a JSON string; its text is parsed again as JSON by the delegate, e.g.
     * "{\"a\":1}" becomes the object {"a":1}.
     */
    override fun fromJson(reader: JsonReader): T? {
        return delegate.fromJson(reader.nextString())
    }

    class Factory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
            // Types without Archived return null so Moshi tries its other factories.
            annotations.firstOrNull { it is Archived } ?: return null
            // nullSafe turns a JSON null into null before nextString is reached.
            return ArchivedJsonAdapter(
                if (type is ParameterizedType) moshi.adapter<Any>(type)
                else moshi.adapter<Any>(type.rawOrGenericType)
            ).nullSafe()
        }
    }
}
