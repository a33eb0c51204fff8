package app.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class NavDestinationListener(private val owner: BaseActivity) : NavController.OnDestinationChangedListener {
    /**
     * Called when the host controller navigates to a new location.
     *
     * @param controller The controller for which a new destination
     * has been reached
     * @param destination Newly reached destination
     * @param arguments Arguments of the navigation
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // On the first navigation there is no current destination yet, so previousDestination
        // keeps whatever value it already had.
        if (owner.hasCurrentDestination) {
            owner.previousDestination = owner.currentDestination
        }
        // Always updated, so it holds the latest destination even when previousDestination was
        // left unchanged.
        owner.currentDestination = destination
    }
}
