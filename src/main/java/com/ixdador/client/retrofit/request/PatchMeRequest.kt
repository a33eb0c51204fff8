/*
 * JSON body with a required name and a nullable profile_image_url.
 */
package com.ixdador.client.retrofit.request

import com.squareup.moshi.Json

data class PatchMeRequest(
    var name: String,
    @Json(name = "profile_image_url")
    var profileImageUrl: String?,
)
