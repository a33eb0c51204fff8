package app.navigation

import android.os.Bundle
import androidx.navigation.NavController
import p.v.m_2

class NavDestinationListener(private val owner: BaseActivity) : NavController.b {
    /**
     * Called when the host controller navigates to a new location.
     *
     * @param controller The controller for which a new destination
     * has been reached
     * @param destination Newly reached destination
     * @param arguments Arguments of the navigation
     */
    override fun a(controller: NavController?, destination: m_2, arguments: Bundle?) {
        // On the first navigation there is no current destination yet, so previousDestination
        // keeps whatever value it already had.
        if (owner.currentDestination != null) {
            owner.previousDestination = owner.getCurrentDestination()
        }
        // Always updated, so it holds the latest destination even when previousDestination was
        // left unchanged.
        owner.currentDestination = destination
    }
}
