package com.github.fennoza.android.retrofit.adapter

import com.github.fennoza.android.util.rawOrGenericType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import app.extensions.log

/**
 * Converts JSON value to [T] if it was wrapped in [TryOrNull] annotation, the result will be null if any exception
 * occurs while parsing
 *
 * @param delegate The default [JsonAdapter] which will process actual data
 */
class TryOrNullJsonAdapter<T>(private val delegate: JsonAdapter<T>) : JsonAdapter<T>() {
    /**
     * Any exception from the delegate gives null for this value, so the rest of the parse goes on.
     */
    override fun fromJson(reader: JsonReader): T? {
        // The delegate reads a copy and the value is skipped here, so one of the wrong shape leaves no half-read JSON.
        val value = reader.peekJson()
        return try {
            delegate.fromJson(value)
        } catch (e: Exception) {
            e.log()
            null
        } finally {
            reader.skipValue()
        }
    }

    /**
     * Only parsing is supported; serializing always throws.
     */
    override fun toJson(writer: JsonWriter, value: T?) {
        throw UnsupportedOperationException()
    }

    class Factory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
            // Types without TryOrNull return null so other factories handle them.
            annotations.firstOrNull { it is TryOrNull } ?: return null
            // Parameterized types are passed whole so their type arguments are kept, and other
            // types go through rawOrGenericType. nullSafe maps a JSON null to null without calling
            // the delegate.
            return TryOrNullJsonAdapter(
                if (type is ParameterizedType) moshi.adapter<Any>(type) else moshi.adapter<Any>(type.rawOrGenericType)
            ).nullSafe()
        }
    }
}
