/*
 * Holds ad-list state as LiveData: ad results, id lists, loading flags, UI state and the search
 * phrase. Each public action launches a coroutine in viewModelScope and hands the work to a helper
 * called on this@AdsViewModel, so that work is cancelled when the view model is cleared. The id,
 * nearby, refresh and post-video loads run on Dispatchers.IO; the rest run on the scope's own
 * dispatcher. The companion's extension accessors expose the private fields and injected use cases
 * and repositories to code that has the companion in scope.
 */
package com.jalnelor.app.fetchAds.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.fetchAds.domain.models.ALLFollowingTagUseCases
import com.jalnelor.app.fetchAds.domain.models.AdResult
import com.jalnelor.app.fetchAds.domain.models.Filters
import com.jalnelor.app.fetchAds.domain.models.FollowingTag
import com.jalnelor.app.fetchAds.domain.models.PostVideoRsm
import com.jalnelor.app.fetchAds.domain.usecases.FetchAdUseCase
import com.jalnelor.app.fetchAds.domain.usecases.GetUserBlockUseCase
import com.jalnelor.app.logs.data.LogPostsRepo
import com.jalnelor.common.data.localDataSource.blockUser.UserRepository
import com.jalnelor.common.utils.SingleLiveEvent
import com.jalnelor.common.utils.NetworkStatusTracker
import com.jalnelor.common.utils.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdsViewModel(
    private val followingTagUseCase: ALLFollowingTagUseCases,
    private val getUserBlockUseCase: GetUserBlockUseCase,
    private val fetchAdUseCase: FetchAdUseCase,
    private val userRepository: UserRepository,
    private val networkStatusTracker: NetworkStatusTracker,
    private val logPostsRepo: LogPostsRepo
) : ViewModel() {
    private val tag = AdsViewModel::class.simpleName
    /**
     * A mutable single-event source; adResult below is the same object, typed as read-only
     * LiveData for observers.
     */
    private var adResultState = SingleLiveEvent<AdResult>()
    private val adResult: LiveData<AdResult> = adResultState
    private var searchPhraseState = SingleLiveEvent<String>()
    private var uiState = SingleLiveEvent<UiState>()

    /**
     * Initialisers run in declaration order. At this point adResultState, searchPhraseState and
     * uiState exist, but idsState and loadingStatus are still unassigned. loadingEvents is lazy
     * and is built on first access.
     */
    init {
        startCollecting()
    }

    /**
     * Built on first access with Kotlin's default synchronized lazy mode, so concurrent first
     * reads get the same instance.
     */
    val loadingEvents by lazy {
        SingleLiveEvent<Boolean>()
    }

    private var idsState = MutableLiveData<List<Int>>()
    private val idsResult: LiveData<List<Int>> = idsState

    private val loadingStatus = MutableLiveData<Boolean>(false)

    /**
     * Returns the mutable event itself rather than a read-only view, so callers can both observe
     * it and set it.
     */
    fun getUiState() = uiState

    private fun startCollecting() {
        viewModelScope.launch {
            this@AdsViewModel.collectState()
        }
    }

    /**
     * Each call creates a new LiveData and fills it from an IO coroutine. A caller must observe
     * the returned instance, because earlier instances get no later results.
     */
    fun loadPostVideos(ids: List<Int>): LiveData<List<PostVideoRsm>> {

        val postVideosStateLiveData = MutableLiveData<List<PostVideoRsm>>()
        viewModelScope.launch(Dispatchers.IO){
            this@AdsViewModel.fetchPostVideos(ids, postVideosStateLiveData)

        }
        return postVideosStateLiveData

    }


    fun getLoadingStatus() = loadingStatus




    fun checkFollowingTag(
        followingTag: FollowingTag,
        isFollowingTag: (isFollowingTag: Boolean) -> Unit
    ) {
        viewModelScope.launch {
            this@AdsViewModel.checkFollowingTagState(followingTag, isFollowingTag)
        }
    }

    /**
     * Declared inside the companion, these extensions can read the class's private constructor
     * properties and fields. They expose that state to callers that have the companion in scope,
     * while the class itself keeps it private.
     */
    companion object {
        @JvmStatic
        fun AdsViewModel.getAdResultState(): SingleLiveEvent<AdResult> {
            return adResultState
        }

        @JvmStatic
        fun AdsViewModel.getIdsState(): MutableLiveData<List<Int>> {
            return idsState
        }


        @JvmStatic
        fun AdsViewModel.getFollowingTagUseCases(): ALLFollowingTagUseCases {
            return followingTagUseCase
        }

        @JvmStatic
        fun AdsViewModel.getUserBlockUseCaseOf(): GetUserBlockUseCase {
            return getUserBlockUseCase
        }

        @JvmStatic
        fun AdsViewModel.getFetchAdUseCase(): FetchAdUseCase {
            return fetchAdUseCase
        }

        @JvmStatic
        fun AdsViewModel.getLogPostsRepository(): LogPostsRepo {
            return logPostsRepo
        }

        @JvmStatic
        fun AdsViewModel.getNetworkStatusTracker(): NetworkStatusTracker {
            return networkStatusTracker
        }

        @JvmStatic
        fun AdsViewModel.getUserRepository(): UserRepository {
            return userRepository
        }
    }

    /**
     * The same ArrayList instance is handed to the loader on IO, not a copy.
     */
    fun fetchAdsByIds(ids: ArrayList<Int>) {
        viewModelScope.launch(Dispatchers.IO){
            this@AdsViewModel.loadAdsByIds(ids)
        }
    }

    fun markLoading() {
        // Sets true on the lazily created event; nothing in this class sets it back to false.
        loadingEvents.setValue(true)
    }

    fun fetchAdsNearby(latitude: Double, longitude: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            fetchNearby(latitude, longitude)
        }
    }


    fun followSearchPhrase(searchPhrase: String, followingcallBack: () -> Unit) {
        viewModelScope.launch {
            this@AdsViewModel.followSearchPhraseState(searchPhrase, followingcallBack)
        }
    }

    fun followTag(followingTag: FollowingTag, followingcallBack: () -> Unit) {

        viewModelScope.launch {
            this@AdsViewModel.followTagState(followingTag, followingcallBack)
        }
    }


    fun refreshFollowingTags() {
        viewModelScope.launch {
            this@AdsViewModel.refreshFollowingTagsState()

        }
    }

    /**
     * Runs on viewModelScope's default dispatcher, unlike the IO-bound loaders; all four arguments
     * are passed through unchanged.
     */
    fun fetchFilteredAds(
        filters: Filters,
        page: Long,
        sort: Int,
        requestKey: String
    ) {
        viewModelScope.launch {
            this@AdsViewModel.fetchFilteredState(filters, page, sort, requestKey)
        }
    }

    fun saveSearchPhrase(searchPhrase: String, followingcallBack: () -> Unit) {
        viewModelScope.launch {
            this@AdsViewModel.saveSearchPhraseState(searchPhrase, followingcallBack)
        }
    }

    /**
     * This callback receives a Boolean, unlike the follow and save callbacks, which take no
     * arguments.
     */
    fun unfollowTag(followingTag: FollowingTag, followingcallBack: (Boolean) -> Unit) {
        viewModelScope.launch {
            this@AdsViewModel.unfollowTagState(followingTag, followingcallBack)
        }
    }

    /**
     * Runs on Dispatchers.IO, like the id, nearby and post-video loads.
     */
    fun refreshAds() {

        viewModelScope.launch(Dispatchers.IO) {
            this@AdsViewModel.refreshAdsState()

        }
    }


    fun getSearchPhraseState(): SingleLiveEvent<String> {
        return searchPhraseState
    }

    /**
     * Returns the read-only view of adResultState, so observers cannot set results through it.
     */
    fun getAdResult(): LiveData<AdResult> {
        return adResult
    }
}
