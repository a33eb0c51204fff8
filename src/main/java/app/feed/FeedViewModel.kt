/*
 * Holds the app's session, profile, feed detail, feed search and user lists as LiveData, most of
 * it stored in the SavedStateHandle so it survives process recreation. Each public action sets
 * loading, calls a retrofit service with a callback and, in that callback, clears loading and
 * either publishes the data or puts the failure on errors. Some flows chain: refreshing a feed
 * loads its comments next, and updating WeChat reloads the profile. The token and user id are kept
 * in SharedPreferences, copied into all three retrofit services and registered with MiPushClient;
 * init restores them when the view model is created.
 */
package app.feed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.text.Editable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.adapter.diff.ActivatableLiveData
import app.binding.getViewModelString
import app.livedata.ReselectLiveData
import com.ixdador.client.BuildConfig
import com.ixdador.client.R
import com.ixdador.client.retrofit.CheckerRetrofitService
import com.ixdador.client.retrofit.UserRetrofitService
import com.ixdador.client.retrofit.request.PatchMeWeChatRequest
import com.ixdador.common.retrofit.CommonRetrofitService
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.enums.RequestResult
import com.ixdador.common.retrofit.enums.RequestStatus
import com.ixdador.common.retrofit.model.CheckRequest
import com.ixdador.common.retrofit.model.FeedComment
import com.ixdador.common.retrofit.model.FeedRequest
import com.ixdador.common.retrofit.model.FeedUser
import com.ixdador.common.retrofit.model.Me
import com.ixdador.common.retrofit.model.PaginatedResponse
import com.ixdador.common.retrofit.model.Profile
import com.ixdador.common.retrofit.model.Request
import com.ixdador.common.retrofit.model.Token
import com.ixdador.common.retrofit.model.UserStat
import com.ixdador.common.retrofit.request.PostAuthRequest
import com.ixdador.common.retrofit.response.SuccessResponse
import com.xiaomi.mipush.sdk.MiPushClient
import app.extensions.activatableLiveData
import app.extensions.nullIfBlank
import app.extensions.updateValue

class FeedViewModel(
    private val app: Application,
    private val state: SavedStateHandle
) : AndroidViewModel(app) {

    /**
     * The getter is renamed on the JVM because its default name would clash with the public
     * getPreferences() function below.
     */
    @get:JvmName("preferencesLazy")
    private val preferences by lazy {
        app.getSharedPreferences(
            app.packageName, Context.MODE_PRIVATE
        )
    }
    /**
     * The user id last registered with MiPushClient; blank means no account is registered, and
     * saveUserId compares against it to unregister the previous one.
     */
    private var currentUserId = ""

    private val pageSize by lazy {
        27
    }

    val appVersion by lazy {
        "1.0.4"
    }

    val versionName: String by lazy { BuildConfig.VERSION_NAME }
    val versionCode: Int by lazy { BuildConfig.VERSION_CODE }

    val errors = MutableLiveData<RetrofitResult.Error>()
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Defaults to false, but init overwrites it from whether a stored token exists.
     */
    val authenticated: MutableLiveData<Boolean> = state.getLiveData("authenticated", false)
    val me: ActivatableLiveData<Me> = state.activatableLiveData("me")

    val feed: MutableLiveData<FeedRequest> = state.getLiveData("feed")
    val feedComments: MutableLiveData<List<FeedComment>> = state.getLiveData("feedComments")
    val feedCommentsPaged: ActivatableLiveData<PaginatedResponse<FeedComment>> =
        state.activatableLiveData("feedCommentsPaginatedResponse")

    val feeds: MutableLiveData<List<FeedRequest>> = state.getLiveData("feeds")
    val feedsFilter: MutableLiveData<RequestResult?> = state.getLiveData("feedsFilter")
    val feedsPaged: ActivatableLiveData<PaginatedResponse<FeedRequest>> =
        state.activatableLiveData("feedsPaginatedResponse")
    val feedsTotal: MutableLiveData<Int> = state.getLiveData("feedsTotal", 0)
    val requests: MutableLiveData<List<CheckRequest>> = state.getLiveData("requests")
    val requestsPaged: MutableLiveData<PaginatedResponse<CheckRequest>?> =
        state.getLiveData("requestsPaginatedResponse")
    val usersFilter: MutableLiveData<RequestStatus?> = state.getLiveData("usersFilter")
    val users: MutableLiveData<List<UserStat>> = state.getLiveData("users")
    val usersPaged: ActivatableLiveData<PaginatedResponse<UserStat>> =
        state.activatableLiveData("usersPaginatedResponse")
    val toolbarProfile: MutableLiveData<FeedUser?> = state.getLiveData("toolbarProfile")
    val toolbarRequest =
        state.getLiveData<Request<Profile, Profile>?>("toolbarRequest")

    val errorEvent = ReselectLiveData(errors)

    val isLoading: LiveData<Boolean> = loading
    val isAuthenticated: LiveData<Boolean> = authenticated
    val meLive: LiveData<Me> = me

    val feedLive: LiveData<FeedRequest> = feed
    val feedCommentsLive: LiveData<List<FeedComment>> = feedComments
    val feedCommentsPagedLive: LiveData<PaginatedResponse<FeedComment>> = feedCommentsPaged

    val feedsLive: LiveData<List<FeedRequest>> = feeds
    val feedsFilterLive: LiveData<RequestResult?> = feedsFilter
    val feedsPagedLive: LiveData<PaginatedResponse<FeedRequest>> = feedsPaged
    val feedsTotalLive: LiveData<Int> = feedsTotal

    val requestsLive: LiveData<List<CheckRequest>> = requests
    val requestsPagedLive: LiveData<PaginatedResponse<CheckRequest>?> = requestsPaged

    val usersLive: LiveData<List<UserStat>> = users
    val usersPagedLive: LiveData<PaginatedResponse<UserStat>> = usersPaged

    val toolbarProfileLive = toolbarProfile
    val toolbarRequestLive = toolbarRequest

    /**
     * Requires feed.value to be set, or the !! throws. Values are posted rather than set, and the
     * callback runs on both success and failure.
     */
    private fun loadFeedComments(callback: (() -> Unit)? = null) {
        loading.updateValue(true)
        UserRetrofitService.getFeedComments(feed.value!!.id)
        { result: RetrofitResult<PaginatedResponse<FeedComment>> ->
            loading.postValue(false)

            when (result) {
                is RetrofitResult.Success -> {
                    feedCommentsPaged.postValue(result.data)
                    feedComments.postValue(result.data.data)
                }

                is RetrofitResult.Error -> errors.postValue(result)
            }

            callback?.invoke()
        }
    }

    /**
     * Passing a feedRequest switches to that feed and clears the old comments first, so the
     * previous feed's comments are not shown while the new ones load; without it, feed.value must
     * already be set.
     */
    fun refreshFeed(
        feedRequest: FeedRequest? = null,
        callback: (() -> Unit)? = null
    ) {
        loading.updateValue(true)

        if (feedRequest != null) {
            feed.value = feedRequest
            feedComments.value = listOf()
            feedCommentsPaged.notifyActiveObservers()
        }

        UserRetrofitService.getFeed(this.feed.value!!.id) { result: RetrofitResult<FeedRequest> ->
            loading.updateValue(false)
            when (result) {
                is RetrofitResult.Success -> {
                    feed.updateValue(result.data)
                    // Comments are fetched only after the feed itself succeeds; on error the
                    // callback is never invoked.
                    loadFeedComments(callback)
                }

                is RetrofitResult.Error -> errors.value = result
            }
        }
    }

    /**
     * Same fetch as refreshFeed, but it always reloads the current feed without clearing its
     * comments.
     */
    fun loadFeed(
        callback: (() -> Unit)? = null
    ) {
        loading.updateValue(true)

        UserRetrofitService.getFeed(this.feed.value!!.id) { result: RetrofitResult<FeedRequest> ->
            loading.updateValue(false)
            when (result) {
                is RetrofitResult.Success -> {
                    feed.updateValue(result.data)
                    loadFeedComments(callback)
                }

                is RetrofitResult.Error -> errors.value = result
            }
        }
    }

    /**
     * The text is trimmed first, so input of only spaces becomes "" and clears the list in
     * searchFeeds instead of sending a request.
     */
    fun onKeywordChanged(
        keyword: Editable,
        callback: (() -> Unit)? = null
    ) {
        searchFeeds(keyword.toString().trim(), callback)
    }

    /**
     * Fetches the first page with no keywords and the given result filter; the filter stays in
     * feedsFilter, so loadMoreFeeds keeps applying it.
     */
    fun applyFeedsFilter(
        result: RequestResult
    ) {
        feedsFilter.updateValue(result)

        loading.updateValue(true)
        UserRetrofitService.getFeeds(null, result) { result: RetrofitResult<PaginatedResponse<FeedRequest>> ->
            loading.updateValue(false)

            when (result) {
                is RetrofitResult.Success -> {
                    feedsPaged.updateValue(result.data)
                    feeds.updateValue(result.data.data)
                }

                is RetrofitResult.Error -> errors.value = result
            }
        }
    }

    /**
     * Any keyword search drops the result filter. A non-null blank keyword clears the list locally
     * and calls back without a request, while null still requests the unfiltered list.
     */
    fun searchFeeds(
        keywords: String?,
        callback: (() -> Unit)? = null
    ) {
        this.feedsFilter.updateValue(null)

        if (keywords != null && keywords.isBlank()) {
            feedsPaged.notifyActiveObservers()
            feeds.updateValue(emptyList<FeedRequest>())
            callback?.invoke()
            return
        }

        loading.updateValue(true)
        UserRetrofitService.getFeeds(keywords) { result: RetrofitResult<PaginatedResponse<FeedRequest>> ->
            loading.updateValue(false)

            when (result) {
                is RetrofitResult.Success -> {
                    feedsPaged.updateValue(result.data)
                    feeds.updateValue(result.data.data)
                }

                is RetrofitResult.Error -> errors.value = result
            }

            callback?.invoke()
        }
    }

    fun loadMoreFeeds(
        keywords: String?,
        callback: (() -> Unit)? = null
    ) {
        loading.updateValue(true)
        // The offset is the number of feeds already held, so with 20 loaded the next page starts
        // at 20; it is null if feeds was never loaded.
        val offset = feeds.value?.size
        UserRetrofitService.getFeeds(
            keywords,
            feedsFilter.value,
            offset
        ) { result: RetrofitResult<PaginatedResponse<FeedRequest>> ->
            loading.updateValue(false)

            when (result) {
                is RetrofitResult.Success -> {
                    // distinctBy keeps the first occurrence, so already-listed entries win: held
                    // ids [1, 2, 3] plus a page of [3, 4] gives [1, 2, 3, 4].
                    feedsPaged.updateValue(result.data)

                    // Append the new page and drop duplicates by id
                    feeds.value = (feeds.value.orEmpty() +
                            result.data.data)
                        .distinctBy { it.id }
                }

                is RetrofitResult.Error -> errors.value = result
            }

            callback?.invoke()
        }
    }

    /**
     * The callback runs only on success, after the profile is published.
     */
    fun loadMe(
        callback: (() -> Unit)? = null
    ) {
        loading.updateValue(true)

        UserRetrofitService.getMe { result: RetrofitResult<Me> ->
            loading.updateValue(false)

            when (result) {
                is RetrofitResult.Success -> {
                    // The id is saved before me is updated, so push registration follows the
                    // account now signed in.
                    saveUserId("${result.data.id}")
                    me.updateValue(result.data)
                    if (callback != null) {
                        callback()
                    }
                }

                is RetrofitResult.Error -> errors.value = result
            }
        }
    }

    /**
     * Writes the token to preferences and into every retrofit service. authenticated follows
     * whether it is non-blank, so saveToken("") signs out. It assigns .value, so it must run on
     * the main thread.
     */
    fun saveToken(token: String) {
        getPreferences().edit()
            .putString("token", token.nullIfBlank())
            .apply()
        CheckerRetrofitService.token = token
        UserRetrofitService.token = token
        CommonRetrofitService.token = token

        authenticated.value = token.isNotBlank()
    }

    /**
     * Example: going from "42" to "" unregisters 42 and registers nothing; going from "" to "42"
     * only registers 42; saving "42" again re-registers without unregistering.
     */
    private fun saveUserId(userId: String) {
        getPreferences().edit()
            .putString("userId", userId.nullIfBlank())
            .apply()

        if (currentUserId != userId && currentUserId.isNotBlank()) {
            MiPushClient.unsetUserAccount(app, currentUserId, null)
        }
        if (userId.isNotBlank()) {
            MiPushClient.setUserAccount(app, userId, null)
        }
        currentUserId = userId
    }

    fun login(phone: String, password: String) {
        loading.updateValue(true)
        val request = PostAuthRequest(
            phone = phone,
            password = password
        )
        // Success only stores the token; the profile is not loaded here.
        CommonRetrofitService.postAuth(request) { result ->
            loading.updateValue(false)

            when (result) {
                is RetrofitResult.Success -> saveToken(result.data.token)
                is RetrofitResult.Error -> errors.value = result
            }
        }
    }

    /**
     * Clears both stored values, which sets authenticated to false and unregisters the push
     * account.
     */
    fun logout() {
        saveToken("")
        saveUserId("")
    }

    /**
     * True while a session is held; after an expired token, confirming the dialog retries.
     */
    val shouldRetry: LiveData<Boolean> get() = authenticated

    /**
     * Drops the expired session, so the app routes to sign-in and the user can start over.
     */
    fun retry() = logout()

    /**
     * A response can succeed at the transport level yet report success false, which is turned into
     * a localized error; a real success reloads the profile and passes the callback on to loadMe.
     */
    fun updateWeChat(
        weChat: String?,
        isWeChatPublic: Boolean,
        callback: (() -> Unit)? = null
    ) {
        loading.updateValue(true)
        UserRetrofitService.patchMeWeChat(
            PatchMeWeChatRequest(
                weChat = weChat,
                isWeChatPublic = isWeChatPublic
            )
        ) { result ->
            loading.updateValue(false)

            when (result) {
                is RetrofitResult.Success -> {
                    if (result.data.success) {
                        loadMe(callback)
                    } else {
                        errors.value = RetrofitResult.Error(Exception(getViewModelString(R.string.err_update)))
                    }
                }

                is RetrofitResult.Error -> errors.value = result
            }
        }
    }

    fun getPreferences(): SharedPreferences {
        return preferences
    }

    /**
     * Runs after the property initializers above, so authenticated and preferences already exist
     * when saveToken and saveUserId use them; moving this block above those declarations would hit
     * uninitialized fields.
     */
    init {
        saveToken(getPreferences().getString("token", null) ?: "")
        saveUserId(getPreferences().getString("userId", null) ?: "")
    }
}
