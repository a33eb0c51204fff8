/*
 * Reuses the phone editing screen as a bind-phone step: a back-press handler that returns true is
 * added to the host's handlers in onCreate and removed in onDestroy, and each resume sets the
 * title text to the bind-phone description.
 */
package com.ixdador.client.fragment.home

import android.os.Bundle
import android.view.View
import app.binding.getFragmentString
import app.focus.keyboard.FunctionBooleanAdapter
import com.ixdador.client.R
import com.ixdador.client.fragment.profile.EditPhoneFragment
import android.widget.TextView

class BindPhoneFragment : EditPhoneFragment() {

    // Consumes back presses while this screen is shown
    private val backPressCallback = FunctionBooleanAdapter {
        true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // host!! throws if no host is attached when the fragment is created.
        host!!.run {
            backPressHandlers.add(backPressCallback)
        }
    }

    override fun onDestroy() {
        host!!.run {
            backPressHandlers.remove(backPressCallback)
        }
        // The handler is removed before super.onDestroy, while host is still reachable.
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val layoutTitle = requireView().findViewById<View>(R.id.layout_title)
        layoutTitle.findViewById<TextView>(R.id.text).run {
            text = getFragmentString(R.string.bind_phone_desc)
        }
    }

}
