package com.ixdador.client.fragment.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alipay.sdk.app.PayResultActivity
import com.ixdador.client.R
import app.focus.keyboard.DataBindingFragment

/**
 * Holds no state. Its only behaviour is the two click listeners below, each taking a fixed action
 * from this destination.
 */
class RequestSubmittedFragment : DataBindingFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
        = inflateBinding(R.layout.fragment_request_submitted, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    val homeClickListener = View.OnClickListener {
        PayResultActivity.b.J0(this, R.id.action_requestSubmittedFragment_to_nav_graph, null, 2)
    }

    val createClickListener = View.OnClickListener {
        PayResultActivity.b.J0(this, R.id.action_requestSubmittedFragment_to_requestCreateFragment, null, 2)
    }
}
