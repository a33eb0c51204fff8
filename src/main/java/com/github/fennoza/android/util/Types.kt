package com.github.fennoza.android.util

import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * A parameterized type stays as it is, a wildcard becomes its upper bound, and anything else
 * (a class, an array, a type variable) becomes its raw class.
 */
val Type.rawOrGenericType: Type
    get() = when (this) {
        is ParameterizedType -> this
        is WildcardType -> upperBounds[0].rawOrGenericType
        else -> Types.getRawType(this)
    }
