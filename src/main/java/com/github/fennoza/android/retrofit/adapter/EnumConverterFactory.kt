/*
 * Builds Retrofit string converters for enum-typed parameters. Each constant becomes the name in
 * its @Json annotation when it has one, and otherwise its toString.
 */
package com.github.fennoza.android.retrofit.adapter

import com.squareup.moshi.Json
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import app.extensions.log

/**
 * Converts an enum to a [String] using [Json].name if defined, or its [toString]
 */
class EnumConverterFactory : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<Enum<*>, String>? {
        // Non-enum types return null so Retrofit moves on to other factories.
        if (type !is Class<*> || !type.isEnum) return null

        return Converter<Enum<*>, String> { it ->
            val name = try {
                it.javaClass.getField(it.name).getAnnotation(Json::class.java)?.name
            } catch (e: Exception) {
                e.log()
                null
            }
            name ?: it.toString()
        }
    }
}
