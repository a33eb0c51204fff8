/*
 * Holds the check-request screen state. The single request, the list and the raw paginated
 * response live in SavedStateHandle, while the loading and error flags are plain LiveData that
 * separate callback classes also write directly. Each load sets loading to true before calling
 * CheckerRetrofitService, and its callback sets loading back to false before handling Success or
 * Error. The read-only LiveData properties expose these same objects to observers.
 */
package app.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.adapter.diff.ActivatableLiveData
import com.ixdador.client.retrofit.CheckerRetrofitService
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.enums.RequestStatus
import com.ixdador.common.retrofit.model.CheckRequest
import com.ixdador.common.retrofit.model.PaginatedResponse
import app.extensions.updateValue

class CheckRequestViewModel @Suppress("UNUSED") constructor(@Suppress("MemberVisibilityCanBePrivate") val state: SavedStateHandle): ViewModel() {
    val errorEvent = ActivatableLiveData<RetrofitResult.Error>().apply {
        setActive()
    }
    @Suppress("MemberVisibilityCanBePrivate") val loadingState = MutableLiveData<Boolean>(false)
    val userRequest = state.getLiveData<CheckRequest>("userRequest")
    val userRequests = state.getLiveData<List<CheckRequest>>("userRequests")
    val userRequestsPaginatedResponse = state.getLiveData<PaginatedResponse<*>>("userRequestsPaginatedResponse")

    @Suppress("MemberVisibilityCanBePrivate") val errors: LiveData<RetrofitResult.Error> = errorEvent
    val loading: LiveData<Boolean> = loadingState
    val userRequestLive: LiveData<CheckRequest> = userRequest
    @Suppress("UNUSED") val userRequestsLive: LiveData<List<CheckRequest>> = userRequests
    @Suppress("UNUSED") @get:Suppress("PropertyName", "unused") val userRequestsPaginatedResponseLive = userRequestsPaginatedResponse as LiveData<PaginatedResponse<*>?>

    @Suppress("MemberVisibilityCanBePrivate")
    fun refreshUserRequest(onComplete: (() -> Unit)?) {
        loadingState.updateValue(true)
        // userRequest must already hold a value; if it is empty, !! throws after loading was set
        // to true, so loading is never cleared.
        CheckerRetrofitService.getCheckRequest(userRequest.value!!.id) {
            loadingState.updateValue(false)

            when (it) {
                is RetrofitResult.Success -> {
                    userRequest.updateValue(it.data)
                    onComplete?.invoke()
                }
                is RetrofitResult.Error -> errorEvent.value = it
            }
        }
    }

    private var status: RequestStatus? = null
    fun loadUserRequests(status: RequestStatus, page: Int, onComplete: (() -> Unit)?) {
        loadingState.updateValue(true)
        // Switching to a different status empties the list so items from the previous status are
        // not shown, while the same status keeps the current list; in both cases a successful
        // response here replaces the list with the fetched page.
        if (status != this.status) {
            userRequests.value = listOf()
        }
        this.status = status

        CheckerRetrofitService.getCheckRequests(status, page) {
            loadingState.updateValue(false)

            when (it) {
                is RetrofitResult.Success -> {
                    userRequestsPaginatedResponse.updateValue(it.data)
                    userRequests.updateValue(it.data.data)
                }
                is RetrofitResult.Error -> errorEvent.value = it
            }

            // Unlike refreshUserRequest, onComplete runs after both success and error.
            onComplete?.invoke()
        }
    }
}
