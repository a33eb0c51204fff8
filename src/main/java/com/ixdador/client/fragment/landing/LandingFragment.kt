/*
 * Shows the onboarding screen: three slides, each pairing an image with a text, in a list snapped
 * one page at a time, plus buttons that open sign-in or sign-up. The slide data is built lazily
 * from fixed resource lists and wrapped in live data the first time the adapter is used.
 */
package com.ixdador.client.fragment.landing

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import app.adapter.diff.BindingAdapter
import app.binding.getFragmentString
import app.focus.keyboard.DataBindingFragment
import app.onboarding.LandingSlide
import com.ixdador.client.R
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.navigation.fragment.findNavController

class LandingFragment : DataBindingFragment() {

    /**
     * Lazy, because resources are only readable once the fragment is attached; !! throws if a
     * drawable can't be loaded.
     */
    val slideDrawables: List<Drawable> by lazy {
        listOf(
                R.drawable.tut_01,
                R.drawable.tut_02,
                R.drawable.tut_03
        ).map { resources.getDrawable(it, activity?.theme)!! }
    }

    val slideTexts by lazy {
        listOf(
                R.string.tut_01,
                R.string.tut_02,
                R.string.tut_03
        ).map { getFragmentString(it) }
    }

    val slideItems by lazy {
        // Pairs images and texts by index, so both lists must keep the same order; a text list
        // shorter than the three images would throw.
        MutableLiveData(slideDrawables.mapIndexed { index, drawable ->
            LandingSlide(slideTexts[index], drawable)
        })
    }

    // 37 is the slide layout's binding variable id
    val slideAdapter by lazy {
        BindingAdapter<LandingSlide>(this, R.layout.item_landing_slide, slideItems, 37)
    }

    val slideTransformer by lazy {
        PagerSnapHelper()
    }

    val signInClickListener = View.OnClickListener {
        // Uses the action ids defined from the landing destination, so it only works while this
        // fragment is the current destination.
        this.findNavController().navigate(R.id.action_landingFragment_to_signInFragment)
    }

    val signUpClickListener = View.OnClickListener {
        this.findNavController().navigate(R.id.action_landingFragment_to_signUpFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflateBinding(R.layout.fragment_landing, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
