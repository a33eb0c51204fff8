/*
 * Maps each request status name in JSON to string ids for its key and value labels, plus text,
 * background and border color ids. The key and color functions resolve those ids through a passed
 * Resources and return a String or an ARGB color Int.
 */
package com.ixdador.common.retrofit.enums

import android.content.res.Resources
import app.binding2.R.color as ColorIds
import app.binding2.R.string as StringIds
import com.squareup.moshi.Json
import androidx.core.content.res.ResourcesCompat

enum class RequestStatus(
        val key: Int,
        val value: Int,
        val textColor: Int,
        val backgroundColor: Int,
        val borderColor: Int) {

    /**
     * Shares its key and value strings with RequestResult.ADDITIONAL_PHOTO_PENDING and uses
     * nnf_gold_dark for both background and border.
     */
    @Json(name = "additional_photo_pending") ADDITIONAL_PHOTO_PENDING(StringIds.request_status_key_additional_photo_pending, StringIds.request_status_value_additional_photo_pending, ColorIds.carbon_black, ColorIds.nnf_gold_dark, ColorIds.nnf_gold_dark),
    @Json(name = "checker_check_completed") CHECKER_CHECK_COMPLETED(StringIds.request_status_key_checker_check_completed, StringIds.request_status_value_checker_check_completed, ColorIds.nnf_grey_dark, ColorIds.color_background, ColorIds.nnf_grey_dark),
    /**
     * Text and border both use color_background, drawn on a color_on_background fill.
     */
    @Json(name = "checker_check_pending") CHECKER_CHECK_PENDING(StringIds.request_status_key_checker_check_pending, StringIds.request_status_value_checker_check_pending, ColorIds.color_background, ColorIds.color_on_background, ColorIds.color_background),
    @Json(name = "user_cancelled") USER_CANCELLED(StringIds.request_status_key_user_cancelled, StringIds.request_status_value_user_cancelled, ColorIds.carbon_white, ColorIds.nnf_grey_dark, ColorIds.nnf_grey_dark);

    fun key(r: Resources): String = r.getString(key)
    fun textColor(r: Resources): Int = ResourcesCompat.getColor(r, textColor, null)
    fun backgroundColor(r: Resources): Int = ResourcesCompat.getColor(r, backgroundColor, null)
    fun borderColor(r: Resources): Int = ResourcesCompat.getColor(r, borderColor, null)
}
