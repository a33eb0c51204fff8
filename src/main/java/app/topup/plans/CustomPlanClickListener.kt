/*
 * Dialog button listener that takes the owning fragment from the summary screen back to the
 * navigation graph.
 */
package app.topup.plans

import android.view.View
import com.ixdador.client.R
import androidx.navigation.fragment.findNavController

internal class CustomPlanClickListener(val dialogInit: PayCompleteDialogInit): View.OnClickListener {
    override fun onClick(v: View?) {
        dialogInit.parent.findNavController().navigate(R.id.action_summaryFragment_to_nav_graph)
    }

}
