/*
 * Lets the user change their name and avatar, then sends the changes to the server. On creation it
 * loads the current user through FeedViewModel and copies their image URL into profileImageUrl,
 * which the save step compares and sends. The avatar listener takes a photo through the host,
 * compresses it with AccountViewModel and uploads it, handing the result to AvatarUrlUpdateAction.
 * The save listener hides the keyboard, checks the name, and patches the user only when something
 * changed. Both view models are activity-scoped, so other fragments of the same activity share
 * their state.
 */
package com.ixdador.client.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.focus.keyboard.DataBindingFragment
import app.binding.getFragmentString
import app.account.profile.AccountViewModel
import app.account.profile.AssetImageLoadCallback
import app.feed.FeedViewModel
import app.feed.SuccessCallbackHandler
import app.profile.binding.AvatarUrlUpdateAction
import app.profile.binding.ProfileErrorPopup
import com.ixdador.client.R
import com.ixdador.client.retrofit.UserRetrofitService
import com.ixdador.client.retrofit.request.PatchMeRequest
import com.ixdador.common.retrofit.CommonRetrofitService
import com.ixdador.common.retrofit.RetrofitResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.extensions.alertDialog
import app.extensions.updateValue

class EditProfileFragment : DataBindingFragment() {

	private val mainViewModel by activityViewModels<FeedViewModel>()
	private val avatarViewModel by activityViewModels<AccountViewModel>()
	/**
	 * Empty until the loadMe callback in onCreate fills it; save sends whatever it holds at that
	 * moment.
	 */
	val profileImageUrl = ObservableField<String>()

	/**
	 * Looks the field up again on every access, so it works only while the view exists, since
	 * requireView throws otherwise.
	 */
	val nameInput: TextView
		get() = requireView().findViewById<View>(R.id.layout_name).findViewById<TextView>(R.id.text_input)

	/**
	 * An empty or whitespace-only name, such as "  ", sets an error on the field, focuses it and
	 * returns false.
	 */
	private fun validateName(): Boolean = if (nameInput.text.toString().isBlank()) {
		nameInput.error = this.getFragmentString(R.string.nickname_cant_be_empty)
		nameInput.requestFocus()
		false
	} else {
		true
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		mainViewModel.loadMe {
			profileImageUrl.set(mainViewModel.me.value!!.profileImageUrl)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = inflateBinding(R.layout.fragment_edit_profile, container, false) {
		// 22 is the layout binding's variable id for the view model
		it.setVariable(22, mainViewModel)
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	val avatarClickListener = View.OnClickListener {
		// The callback gets an error, an unused value and an optional update; an error is rethrown
		// and a null update does nothing.
		host!!.takePhoto { error, _, avatarUrlUpdate ->
			if (error != null) throw error
			avatarUrlUpdate?.also {
				val viewModel = avatarViewModel
				val onUploaded = AvatarUrlUpdateAction(this@EditProfileFragment)
				// If preparing the image fails, the error goes to errors and no upload
				// starts.
				val file = try {
					viewModel.compressImage(it.file)
				} catch (e: Exception) {
					viewModel.errors.value = RetrofitResult.Error(e)
					return@takePhoto
				}
				// The compressed image goes out under the form field "file", with its own file
				// name and a generic image media type.
				val part = MultipartBody.Part.createFormData(
					"file",
					file.name,
					file.asRequestBody("image/*".toMediaTypeOrNull())
				)
				// Loading is switched on just before the upload starts; nothing in this fragment
				// switches it off.
				viewModel.loadingState.updateValue(true)
				CommonRetrofitService.postAssetImage(part, callback = AssetImageLoadCallback(viewModel, onUploaded))
			}
		}
	}
	val saveClickListener = View.OnClickListener {
		host!!.inputMethodHelper?.hideKeyboard()

		// A failed check stops here, after the keyboard is hidden, with focus moved to the name
		// field.
		if (!validateName()) return@OnClickListener

		// Without a loaded user there is nothing to compare against, so the tap is ignored.
		val me = mainViewModel.me.value ?: return@OnClickListener

		// A request is sent only if the name or the image URL differs from the loaded user; an
		// unchanged form sends nothing and shows no popup.
		if (nameInput.text.toString() != me.name || profileImageUrl.get() != me.profileImageUrl) {
			val viewModel = mainViewModel
			val name = nameInput.text.toString()
			val imageUrl = profileImageUrl.get()
			val onSaved: () -> Unit = {
				// The screen is left only after the patch has succeeded, from the popup's confirm button.
				this@EditProfileFragment.alertDialog(ProfileErrorPopup(this@EditProfileFragment)).show()
			}

			viewModel.loading.updateValue(true)
			UserRetrofitService.patchMe(PatchMeRequest(name, imageUrl), SuccessCallbackHandler(viewModel, onSaved))
		}
	}
}
