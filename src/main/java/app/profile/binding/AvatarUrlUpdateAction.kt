package app.profile.binding

import com.ixdador.client.fragment.profile.BindWeChatDialog
import com.ixdador.common.retrofit.model.AssetImage

/**
 * Stores an AssetImage url on the settings view model.
 */
class AvatarUrlUpdateAction(
    val owner: BindWeChatDialog,
) : (AssetImage) -> Unit {
    override fun invoke(it: AssetImage) {
        val settingsViewModel = owner.outer.fragment.settingsViewModel
        val assetUrl = it.url
        // Only notify observers when a different instance is set
        if (assetUrl !== settingsViewModel.b) {
            settingsViewModel.b = assetUrl
            settingsViewModel.d()
        }
    }
}
