/*
 * Prepares six example images, each shrunk to a 400 by 400 thumbnail and paired with a title and a
 * description read from resources. Three lazy lists are built in the same order and zipped by
 * index into a LiveData list, which a binding adapter shows with the item_guideline_example
 * layout. Nothing is built until the adapter is first read, and the fragment's resources must be
 * available at that moment.
 */
package com.ixdador.client.fragment.request

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.media.ThumbnailUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData

import app.onboarding.GuidelineExample
import app.adapter.diff.BindingAdapter
import app.focus.keyboard.DataBindingFragment
import app.binding.getFragmentString

import com.ixdador.client.R

class GuidelineFragment : DataBindingFragment() {
    private val exampleImages by lazy {
        listOf(
            R.drawable.example_appearance,
            R.drawable.example_inside_label,
            R.drawable.example_back_of_insole,
            R.drawable.example_insole_stitching,
            R.drawable.example_date_code,
            R.drawable.example_box_label,
        ).map {
            val drawable = resources.getDrawable(it, activity?.theme)!!
            val w = drawable.intrinsicWidth
            val h = drawable.intrinsicHeight

            // A bitmap drawable hands over its own bitmap, while any other kind of drawable, such
            // as a vector, is rendered into a new ARGB_8888 bitmap.
            val bitmap = when (drawable) {
                is BitmapDrawable -> {
                    // Scale it
                    if (w != drawable.intrinsicWidth || h != drawable.intrinsicHeight)
                        Bitmap.createScaledBitmap(drawable.bitmap, w, h, true)
                    else drawable.bitmap
                }
                else -> {
                    // Draw into a bitmap of the intrinsic size, then restore the bounds
                    val b = drawable.bounds
                    // Every resource here must report a positive intrinsic size, because
                    // createBitmap throws for zero or negative dimensions; a drawable reporting
                    // 200 by 300 gives a 200 by 300 bitmap.
                    Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).let {
                        // draw paints into the current bounds, so these bounds make the picture
                        // fill the whole bitmap from its top-left corner.
                        drawable.setBounds(0, 0, w, h)
                        drawable.draw(Canvas(it))
                        drawable.setBounds(b.left, b.top, b.right, b.bottom)
                        it
                    }
                }
            }

            // extractThumbnail scales until the shorter side is 400 and then crops the centre, so
            // an 800 by 600 source becomes 533 by 400 and then a 400 by 400 square.
            BitmapDrawable(resources, ThumbnailUtils.extractThumbnail(bitmap, 400, 400))
        }
    }

    private val exampleTitles by lazy {
        listOf(
            R.string.example_appearance,
            R.string.example_inside_label,
            R.string.example_back_of_insole,
            R.string.example_insole_stitching,
            R.string.example_date_code,
            R.string.example_box_label,
        ).map {
            getFragmentString(this, it)
        }
    }

    private val exampleDescriptions by lazy {
        listOf(
            R.string.example_appearance_desc,
            R.string.example_inside_label_desc,
            R.string.example_back_of_insole_desc,
            R.string.example_insole_stitching_desc,
            R.string.example_date_code_desc,
            R.string.example_box_label_desc,
        ).map {
            getFragmentString(this, it)
        }
    }

    //////////////////////////////////////////////////////////////////

    private val exampleItems by lazy { MutableLiveData(exampleImages.mapIndexed { i, img -> GuidelineExample(exampleTitles[i], exampleDescriptions[i], img) }) }

    /**
     * Reading this forces exampleItems and with it all three lists; mapIndexed over the six images
     * indexes the title and description lists, so both must stay at least as long as the image
     * list.
     */
    val exampleAdapter by lazy { BindingAdapter(this, R.layout.item_guideline_example, exampleItems, 10) }

    //////////////////////////////////////////////////////////////////

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(R.layout.fragment_guideline, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
