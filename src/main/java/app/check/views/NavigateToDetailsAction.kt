/*
 * A no-argument callback that moves the checks fragment to its details destination with the stored
 * bundle. CheckRequestClickHandler hands it to CheckRequestCallback.
 */
package app.check.views

import android.os.Bundle
import com.ixdador.client.R
import androidx.navigation.fragment.findNavController

class NavigateToDetailsAction(private val owner: CheckRequestClickHandler, private val args: Bundle) : () -> Unit {
    override fun invoke() {
        // navigate to the check details screen
        owner.fragment.findNavController().navigate(R.id.action_checksFragment_to_checkDetailsFragment, args)
    }
}
