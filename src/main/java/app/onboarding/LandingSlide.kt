/*
 * Immutable value for one landing slide, whose drawable may be null.
 */
package app.onboarding

import android.graphics.drawable.Drawable

data class LandingSlide(
    val title: String,
    val drawable: Drawable?,
)
