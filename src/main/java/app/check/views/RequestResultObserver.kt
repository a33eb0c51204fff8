package app.check.views

import com.ixdador.common.retrofit.enums.RequestResult

class RequestResultObserver(
    val host: CheckEditResultHost
) : (RequestResult) -> Unit {
    override fun invoke(requestResult: RequestResult) {
        // Passes every result unchanged into resultLiveData for the fragment's observers.
        host.host.resultLiveData.k(requestResult)
    }
}
