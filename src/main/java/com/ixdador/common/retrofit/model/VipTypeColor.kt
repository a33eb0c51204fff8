/*
 * Maps a VIP level to colors and icons by indexing four-entry lists with level. Implementers
 * supply only the tier fields. Levels 0 to 3 pick an entry, and other levels fall back.
 */
package com.ixdador.common.retrofit.model

import android.content.res.Resources
import com.ixdador.common.R
import androidx.core.content.res.ResourcesCompat

interface VipTypeColor {
  var id: Int
  var level: Int
  var title: String
  var subtitle: String?
  var dailyLimit: Int

  // The lists below are indexed by VIP level.
  fun backgroundColor(r: Resources) = listOf(
      R.color.color_background, R.color.nnf_bronze_bg, R.color.nnf_silver_bg, R.color.nnf_gold_light
  ).getOrElse(level) { R.color.color_background }
      .let { id -> ResourcesCompat.getColor(r, id, null) }

  /**
   * Level 0 gets grey light, but an out-of-range level such as 7 gets grey dark.
   */
  fun textColor(r: Resources) = listOf(
      R.color.nnf_grey_light, R.color.nnf_bronze, R.color.nnf_silver, R.color.nnf_gold
  ).getOrElse(level) { R.color.nnf_grey_dark }
      .let { id -> ResourcesCompat.getColor(r, id, null) }

  /**
   * Returns null for level 0 and for any level outside 0 to 3.
   */
  fun drawable(r: Resources) = listOf<Int?>(
      null, R.drawable._1_vip_big, R.drawable._2_vip_big, R.drawable._3_vip_big
  ).getOrNull(level)
      ?.let { id ->
        r.getDrawable(id, null)
      }

  fun drawableProfile(r: Resources) = listOf<Int?>(
      null, R.drawable.icon_profile_1_vip, R.drawable.icon_profile_2_vip, R.drawable.icon_profile_3_vip
  ).getOrNull(level)
      ?.let { id -> r.getDrawable(id, null) }
}
