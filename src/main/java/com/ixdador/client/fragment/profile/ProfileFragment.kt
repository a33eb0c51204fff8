/*
 * Shows the signed-in user's profile and links to related screens. When created it asks the
 * activity-scoped FeedViewModel to load the current user and binds that view model to the layout.
 * The four click listeners are public properties, and each moves to a different screen through the
 * navigation controller.
 */
package com.ixdador.client.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.focus.keyboard.DataBindingFragment
import app.feed.FeedViewModel
import com.ixdador.client.R
import androidx.navigation.fragment.findNavController

class ProfileFragment : DataBindingFragment() {

	private val viewModel by activityViewModels <FeedViewModel>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Called without a callback, unlike the edit screen, so nothing in this fragment reacts
		// when loading finishes.
		viewModel.loadMe()
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View =
		inflateBinding(R.layout.fragment_profile, container, false) {
			// 22 is the layout binding's variable id for the view model
			it.setVariable(
				22,
				viewModel
			)
		}

	override fun onDestroyView() { super.onDestroyView() }

	// Each link navigates by its action, with no arguments
	val usersClickListener =
		View.OnClickListener {
			this.findNavController().navigate(R.id.action_profileFragment_to_usersFragment)
		}
	val passwordClickListener =
		View.OnClickListener {
			this.findNavController().navigate(R.id.action_profileFragment_to_editPasswordFragment)
		}
	val phoneClickListener =
		View.OnClickListener {
			this.findNavController().navigate(R.id.action_profileFragment_to_editPhoneFragment)
		}
	val editProfileClickListener =
		View.OnClickListener {
			this.findNavController().navigate(R.id.action_profileFragment_to_editProfileFragment)
		}
}
