/*
 * Maps each request result name in JSON to display resources: string ids for key, value and
 * remarks, small and big drawable ids, and text and background color ids. The fields hold raw
 * resource ids. The same-named functions take a Resources and resolve those ids into a String, a
 * Drawable or a color Int, so callers need a Resources, for example from a Context.
 */
package com.ixdador.common.retrofit.enums

import android.content.res.Resources
import android.graphics.drawable.Drawable
import app.binding2.R.color as ColorIds
import app.binding2.ResourceIds
import app.binding2.R.string as StringIds
import com.squareup.moshi.Json
import androidx.core.content.res.ResourcesCompat

enum class RequestResult(
        val key: Int,
        val value: Int,
        val remarks: Int,
        val drawable: Int,
        val drawableBig: Int,
        val textColor: Int,
        val backgroundColor: Int) {

    @Json(name = "real") REAL(StringIds.request_result_key_real, StringIds.request_result_value_real, StringIds.request_result_remarks_real, ResourceIds.real_sml, ResourceIds.real_big, ColorIds.nnf_red, ColorIds.nnf_red_light),
    @Json(name = "fake") FAKE(StringIds.request_result_key_fake, StringIds.request_result_value_fake, StringIds.request_result_remarks_fake, ResourceIds.fake_sml, ResourceIds.fake_big, ColorIds.nnf_grey_dark, ColorIds.nnf_grey),
    @Json(name = "indeterminable") INDETERMINABLE(StringIds.request_result_key_indeterminable, StringIds.request_result_value_indeterminable, StringIds.request_result_remarks_indeterminable, ResourceIds.undefined_sml, ResourceIds.undefined_big, ColorIds.nnf_blue, ColorIds.nnf_blue_light),
    @Json(name = "refund_suggested") REFUND_SUGGESTED(StringIds.request_result_key_refund_suggested, StringIds.request_result_value_refund_suggested, StringIds.request_result_remarks_refund_suggested, ResourceIds.return_sml, ResourceIds.return_big, ColorIds.carbon_black, ColorIds.nnf_grey),
    /**
     * Reuses the request_status key and value strings and the undefined drawables that
     * INDETERMINABLE also uses.
     */
    @Json(name = "additional_photo_pending") ADDITIONAL_PHOTO_PENDING(StringIds.request_status_key_additional_photo_pending, StringIds.request_status_value_additional_photo_pending, StringIds.request_result_remarks_additional_photo_pending, ResourceIds.undefined_sml, ResourceIds.undefined_big, ColorIds.nnf_gold_dark, ColorIds.nnf_gold_light);

    fun key(r: Resources): String = r.getString(key)
    /**
     * A null theme resolves the drawable without theme attributes; an unknown id throws
     * Resources.NotFoundException.
     */
    fun drawable(r: Resources): Drawable = r.getDrawable(drawable, null)
    fun drawableBig(r: Resources): Drawable = r.getDrawable(drawableBig, null)
    /**
     * ResourcesCompat.getColor returns the ARGB color on every API level; null means no theme.
     */
    fun textColor(r: Resources): Int = ResourcesCompat.getColor(r, textColor, null)
    fun backgroundColor(r: Resources): Int = ResourcesCompat.getColor(r, backgroundColor, null)
}
