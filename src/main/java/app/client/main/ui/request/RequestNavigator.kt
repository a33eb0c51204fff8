/*
 * Opens the request navigation graph from RequestsFragment and passes the chosen CheckRequest.
 */
package app.client.main.ui.request

import com.ixdador.client.R
import com.ixdador.client.fragment.request.RequestsFragment
import com.ixdador.common.retrofit.model.CheckRequest
import androidx.navigation.fragment.findNavController

class RequestNavigator(val owner: RequestsFragment) : (CheckRequest) -> Unit {

    override fun invoke(request: CheckRequest) {
        // The id and the full request both go in the arguments Bundle, which
        // RequestFragmentArgs.fromBundle reads back.
        owner.findNavController().navigate(R.id.action_requestsFragment_to_nav_graph_request, RequestFragmentArgs(request.id, request).toBundle())
    }

}
