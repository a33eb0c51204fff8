package app.profile.binding

import com.ixdador.client.fragment.profile.EditProfileFragment
import com.ixdador.common.retrofit.model.AssetImage

/**
 * Stores an uploaded AssetImage url as the avatar URL waiting to be saved.
 */
class AvatarUrlUpdateAction(
    val owner: EditProfileFragment,
) : (AssetImage) -> Unit {
    override fun invoke(it: AssetImage) {
        val settingsViewModel = owner.profileImageUrl
        val assetUrl = it.url
        // Only notify observers when a different instance is set
        if (assetUrl !== settingsViewModel.get()) {
            settingsViewModel.set(assetUrl)
        }
    }
}
