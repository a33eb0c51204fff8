/*
 * Holds an image asset that Moshi decodes from snake_case JSON keys, where title, width, height
 * and administrator_id may be null, while url, format, user_id and both timestamps must be
 * present.
 */
package com.ixdador.common.retrofit.model

import com.github.fennoza.android.retrofit.enums.MimeType
import com.squareup.moshi.Json
import java.util.Date

data class AssetImage(var id: Int,
                      var title: String?,
                      var url: String,
                      var format: MimeType.Image,
                      var width: Int?,
                      var height: Int?,
                      @Json(name = "administrator_id") var adminId: Int?,
                      @Json(name = "user_id") var userId: Int,
                      @Json(name = "created_at") var createdAt: Date,
                      @Json(name = "updated_at") var updatedAt: Date)
