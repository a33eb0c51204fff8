package app.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.CheckRequest

/**
 * The request screens' shared state, scoped to nav_graph_request: the request being created,
 * edited or shown, the loading flag and the errors of their calls.
 */
class RequestCreateViewModel : ViewModel() {

    val request = MutableLiveData<CheckRequest>()

    /**
     * The same LiveData as [request]: the handlers store a fetched request here for the screens
     * that observe request.
     */
    val checkRequest: MutableLiveData<CheckRequest> get() = request

    val loading = MutableLiveData(false)

    val errors = MutableLiveData<RetrofitResult.Error>()
}
