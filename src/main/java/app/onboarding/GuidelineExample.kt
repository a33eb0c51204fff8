/*
 * Immutable value holding the title, subtitle and drawable of one onboarding example.
 */
package app.onboarding

import android.graphics.drawable.Drawable

data class GuidelineExample(
    val title: String,
    val subTitle: String,
    val drawable: Drawable,
)
