/*
 * Confirms that a request was submitted and offers two ways on: back to the main graph, or on to
 * create another request, through public click listener properties.
 */
package com.ixdador.client.fragment.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdador.client.R
import app.focus.keyboard.DataBindingFragment
import androidx.navigation.fragment.findNavController

class RequestSubmittedFragment : DataBindingFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
        = inflateBinding(R.layout.fragment_request_submitted, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The listener is built when the fragment is constructed but looks up the nav controller only
     * when clicked.
     */
    val homeClickListener = View.OnClickListener {
        this.findNavController().navigate(R.id.action_requestSubmittedFragment_to_nav_graph)
    }

    val createClickListener = View.OnClickListener {
        this.findNavController().navigate(R.id.action_requestSubmittedFragment_to_requestCreateFragment)
    }
}
