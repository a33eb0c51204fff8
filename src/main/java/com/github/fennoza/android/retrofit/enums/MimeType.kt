/*
 * Image MIME types whose @Json names are the MIME strings; extension is the file suffix, empty for
 * the wildcard.
 */
package com.github.fennoza.android.retrofit.enums

import com.squareup.moshi.Json

class MimeType {
    enum class Image(val extension: String) {
        @Json(name = "image/jpeg") JPEG(".jpg"),
        @Json(name = "image/jpg") JPG(".jpg"),
        @Json(name = "image/png") PNG(".png"),
        @Json(name = "image/webp") WEBP(".webp"),
        @Json(name = "image/*") WILDCARD(""),
    }
}
