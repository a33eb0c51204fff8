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
import com.alipay.sdk.app.PayResultActivity
import com.ixdador.client.R
import p.w.e.v_2

class LandingFragment : DataBindingFragment() {

    /**
     * The list order sets the slide order. Resources need an attached fragment, so the first
     * access must come after attachment.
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
        // Each drawable is paired with the text at the same index, e.g. tut_02 with tut_02. If
        // slideTexts has fewer entries than slideDrawables, this throws IndexOutOfBoundsException.
        MutableLiveData(slideDrawables.mapIndexed { index, drawable ->
            LandingSlide(slideTexts[index], drawable)
        })
    }

    // 37 is the slide layout's binding variable id
    val slideAdapter by lazy {
        // The slide list is built once, on first access, and never changes afterwards.
        BindingAdapter<LandingSlide>(this, R.layout.item_landing_slide, slideItems, 37)
    }

    val slideTransformer by lazy {
        v_2()
    }

    val signInClickListener = View.OnClickListener {
        PayResultActivity.b.J0(this, R.id.action_landingFragment_to_signInFragment, null, 2)
    }

    val signUpClickListener = View.OnClickListener {
        PayResultActivity.b.J0(this, R.id.action_landingFragment_to_signUpFragment, null, 2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflateBinding(R.layout.fragment_landing, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
