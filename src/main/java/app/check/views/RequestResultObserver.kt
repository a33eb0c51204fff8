/*
 * Stores each request result it receives in the edit fragment's resultLiveData, replacing the
 * previous value.
 */
package app.check.views

import com.ixdador.client.fragment.check.CheckEditFragment
import com.ixdador.common.retrofit.enums.RequestResult

class RequestResultObserver(
    val host: CheckEditFragment
) : (RequestResult) -> Unit {
    override fun invoke(requestResult: RequestResult) {
        host.resultLiveData.value = requestResult
    }
}
