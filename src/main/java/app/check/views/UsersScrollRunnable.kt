/*
 * Smoothly scrolls the users fragment's list to a stored position once posted. A missing view or
 * list makes it a no-op.
 */
package app.check.views

import androidx.recyclerview.widget.RecyclerView
import app.binding3.ResourceIds
import com.ixdador.client.fragment.check.UsersFragment

class UsersScrollRunnable(private val fragment: UsersFragment, private val position: Int) : Runnable {
    override fun run() {
        fragment.view
            ?.findViewById<RecyclerView>(ResourceIds.list_requests)
            ?.smoothScrollToPosition(position)
    }
}
