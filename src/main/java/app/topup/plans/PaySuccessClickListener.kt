/*
 * Pay-success dialog button listener that navigates the dialog's fragment from the summary screen
 * to the navigation graph.
 */
package app.topup.plans

import android.view.View
import com.ixdador.client.R
import androidx.navigation.fragment.findNavController

internal class PaySuccessClickListener(val dialogInit: PaySuccessDialogInit): View.OnClickListener {
    override fun onClick(v: View?) {
        dialogInit.parent.findNavController().navigate(R.id.action_summaryFragment_to_nav_graph)
    }

}
