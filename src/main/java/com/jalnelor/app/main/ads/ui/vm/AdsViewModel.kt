/*
 * Drives a feed screen: loads pages of ads, or search results, into one StateFlow of list items
 * and splices extra rows into that list, namely forum posts as a scope item, a seller list strip
 * and up to two promoted ads. Each request runs in viewModelScope on Dispatchers.IO, and a new
 * request cancels the previous job of the same kind, so only the latest load writes its results.
 * Ad pages wait for the block list job and then drop ads by blocked authors and any ad id already
 * in seenAdIds. A page-1 call resets the list, the seen ids and the retry count, and fixes the
 * request timestamp that later pages reuse. Follow, unfollow and follow-check results go to
 * separate nullable StateFlows that are reset to null before each request.
 */
package com.jalnelor.app.main.ads.ui.vm

import android.os.Parcelable
import android.util.SparseBooleanArray
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.services.cognitoidentity.model.TooManyRequestsException
import com.jalnelor.app.fetchAds.data.AdRepository
import com.jalnelor.app.fetchAds.domain.models.FollowingTag
import com.jalnelor.app.forum.list.data.ForumPostsRepository
import com.jalnelor.app.forum.list.domain.models.ForumPostsPage
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.main.ads.model.AdsReturnParser
import com.jalnelor.app.main.ads.ui.AdsListItem
import com.jalnelor.app.main.filter.model.Filters
import com.jalnelor.app.sellerList.data.SellerListRepository
import com.jalnelor.app.sellerList.domain.SellerList
import com.jalnelor.app.sellerList.ui.SellerListDataConst
import com.jalnelor.common.data.localDataSource.blockUser.UserRepository
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.utils.NetworkStatusTracker
import com.jalnelor.stream.data.StreamRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Ads, forum posts, seller lists and stream flags come from the injected repositories, the block
 * list from userRepository, and the result reaches the UI through adsStateFlow.
 */
@HiltViewModel
class AdsViewModel @Inject constructor(
    private val adRepository: AdRepository,
    private val forumPostsRepository: ForumPostsRepository,
    private val streamRepository: StreamRepository,
    private val sellerListRepository: SellerListRepository,
    private val userRepository: UserRepository,
    private val networkStatusTracker: NetworkStatusTracker
) : ViewModel() {

    private val logTag = "AdsViewModel"
    /**
     * Evaluates to 19; clampPageSize uses it to cap the index where handleSellerList inserts the
     * seller strip.
     */
    private var maxPageSize = 2 * 9 + 1
    /**
     * Evaluates to 29; clampMaxItems uses it to cap the index where addScopeItem inserts the forum
     * scope item.
     */
    private var maxItemsLimit = 3 * 9 + 2

    private val _adsState = MutableStateFlow(AdUiState())
    val adsStateFlow: StateFlow<AdUiState> = _adsState.asStateFlow()

    private val _followStatus = MutableStateFlow<Boolean?>(null)
    val followStatusFlow = _followStatus.asStateFlow()

    private val _unFollowStatus = MutableStateFlow<Boolean?>(null)
    val unFollowStatusFlow = _unFollowStatus.asStateFlow()

    private val _tagStatus = MutableStateFlow<Boolean?>(null)
    val tagStatusFlow = _tagStatus.asStateFlow()

    private val _scrollState = MutableStateFlow<Parcelable?>(null)
    val scrollStateFlow: StateFlow<Parcelable?> = _scrollState


    // Ad deduplication tracking
    private val seenAdIds = HashSet<String>()

    // Tag & Blocked User State
    private var currentTag: String = ""
    /**
     * Compared against ad.authorId.toString() for every incoming ad; it is filled through the
     * BlockedUsersCollector that getBlockedUser passes this view model to.
     */
    internal var blockedAuthorIds = arrayListOf<String>()

    // Filter State Management
    private var _pendingFilters = Filters()
    /**
     * A plain holder that callers outside this class read and write; the loading methods here take
     * their Filters as a parameter instead.
     */
    var pendingFilters: Filters
        get() = _pendingFilters
        set(value) {
            _pendingFilters = value
        }

    private var _currentFilters = Filters()
    var currentFilters: Filters
        get() = _currentFilters
        set(value) {
            _currentFilters = value
        }

    // Seller List State
    private var tagSelected = false

    // UI/Network State
    private var isLoading: Boolean = false
    /**
     * Unix time in whole seconds, set only on a page-1 getAds or searchAds, so each later page of
     * one listing is fetched with the same timestamp.
     */
    var requestTimestamp: Int = 0
        private set

    // Pagination & Infinite Scroll State
    var canLoadMore = true
    /**
     * Counts page requests that were started in a row because every ad on the previous page was
     * filtered out; reset on any page that shows ads and on resetAdsState.
     */
    private var emptyLoadRetries = 0

    // System state
    private var adsJob: Job? = null
    private var followTagJob: Job? = null
    private var unFollowTagJob: Job? = null
    private var followingTagCheckJob: Job? = null

    private var forumPostsJob: Job? = null
    private var searchJob: Job? = null
    private var checkStreamJob: Job? = null
    private var promotedAdsJob: Job? = null
    // The block list's request: a page waits for it, so it is filtered against the whole list.
    private var blockedUsersJob: Job? = null

    private val selectedPositions = SparseBooleanArray()


    /**
     * Starting the block list request at construction means blockedUsersJob already exists when
     * the first getAds or searchAds joins it.
     */
    init {
        getBlockedUser()
    }

    /**
     * Collects network status, dropping repeated equal values; if the collection throws, it ends
     * and canLoadMore is set back to true.
     */
    init {
        viewModelScope.launch {
            try {
                networkStatusTracker.networkStatus
                    .distinctUntilChanged()
                    .collect { }
            } catch (e: TooManyRequestsException) {
                canLoadMore = true
                e.printStackTrace()
            } catch (e: Exception) {
                canLoadMore = true
            }
        }
    }


    fun getBlockedUser() {
        // The job is kept so that the ad loaders can join it before filtering.
        blockedUsersJob = viewModelScope.launch(Dispatchers.IO) {
            userRepository.getUserBlockedList().filterNotNull().collect(BlockedUsersCollector(this@AdsViewModel))
        }
    }

    // -----------------------------
    // LOADING PAGES (Infinite Scroll)
    // -----------------------------
    fun getAds(filters: Filters, page: Int) {

        if (page == 1) {
            resetAdsState()
            setLoading(true)
            // Dividing by 1000 gives seconds, which then fit in an Int.
            requestTimestamp = (System.currentTimeMillis() / 1000).toInt()
        }

        // Cancelling first keeps a slower, older page from writing into the list after a newer
        // request starts.
        adsJob?.takeIf { it.isActive }?.cancel()
        adsJob = viewModelScope.launch(Dispatchers.IO) {

            _adsState.update { it.copy(isLoading = true, hasError = false) }
            blockedUsersJob?.join()

            // distinctUntilChanged skips an emission equal to the previous one, so the same status
            // is not handled twice.
            adRepository.fetchAds(filters, page, requestTimestamp)
                .distinctUntilChanged()
                .catch { }
                .collect { status ->
                    handleAdsResponse(status, filters, page, isSearch = false)
                    // A plain load (setLoading(true)) brings the promoted ads once its page is in.
                    if (isLoading && status.data != null) {
                        // Clearing the flag first makes sure promoted ads are requested only once
                        // per page-1 load, even if more data emissions follow.
                        isLoading = false
                        loadPromotedAds(filters)
                    }
                }
        }
    }

    /**
     * Shared by getAds and searchAds; isSearch only picks which of the two repeats the request
     * when a whole page is filtered away.
     */
    private fun handleAdsResponse(
        status: EmitUiStatus<AdsReturnParser>,
        filters: Filters,
        page: Int,
        isSearch: Boolean
    ) {
        // 1. Trigger forum posts if searching via tag
        if (page == 2 && filters.tag.tagName != null) {
            // The scope item is requested when page 2 is handled, by which point page 1's ads are
            // usually in the list that addScopeItem indexes into.
            loadLimitedPosts(tag = filters.tag.tagName, page = 1)
        }

        // 2. Handle Error State
        if (status.hasError == true) {
            // An error clears the loading state, but any data in the same status is still handled
            // below.
            _adsState.update { it.copy(isLoading = false, hasError = true) }
        }

        // 3. SUCCESS
        val response = status.data
        response?.let {
            // When the response reports a seller list, it is loaded for this tag and the names of
            // the selected cities, and the tag is kept as currentTag for addScopeItem.
            tagSelected = it.hasSellerList == true

            if (tagSelected) {
                val cities = filters.selectedCities.values.map { city -> city.name }
                val tag = filters.tag.tagName ?: ""
                currentTag = tag
                loadSellerList(listOf(tag), cities)
            }

            val newAdsList = it.ads
            val hasNextPage = it.hasNextPage ?: false

            // Update loading flags
            _adsState.update { state ->
                state.copy(
                    isLoading = false,
                    adsHasNext = hasNextPage,
                    adsCurrentPage = page
                )
            }

            // HashSet.add returns false for an id already present, so one pass drops both repeated
            // ads and blocked authors. The lock is needed because mergeAdsList and resetAdsState
            // touch the set from other coroutines.
            val filteredAds = synchronized(seenAdIds) {
                newAdsList.filter { ad ->
                    !blockedAuthorIds.contains(ad.authorId.toString()) && seenAdIds.add(ad.id.toString())
                }
            }
            if (filteredAds.isNotEmpty()) {
                val adIds = filteredAds.map { ad -> ad.id.toString() }
                // Stream flags are checked only for the ids that will actually be shown.
                checkPostsHasStream(adIds)
                val displayModes = filteredAds.map { ad -> AdsListItem.AdItem(ad) }
                appendAdsToState(displayModes, status, page)
                emptyLoadRetries = 0
            } else {
                // After three automatic follow-ups in a row (the count goes 0→1→2→3), the fourth
                // empty page stops here. Because let is inline, this return leaves
                // handleAdsResponse, so the empty-list block below is skipped.
                if (emptyLoadRetries > 2) return

                // Every ad on this page was filtered out; try the next one
                if (hasNextPage && !_adsState.value.isLoading) {
                    // The state's isLoading was just set to false by the update above, so the real
                    // condition is hasNextPage. Calling getAds from here cancels adsJob, the job
                    // that delivered this response.
                    emptyLoadRetries += 1
                    viewModelScope.launch {
                        if (isSearch) searchAds(filters, page + 1) else getAds(filters, page + 1)
                    }
                }
            }
        }

        val responseOnly = status.data
        responseOnly?.let {
            val adsOnly = it.ads
            // A page whose raw ad list is empty marks the feed as having no next page, whatever
            // hasNextPage said.
            if (adsOnly.isEmpty()) {
                _adsState.update { state ->
                    state.copy(isLoading = false, hasError = false, adsHasNext = false)
                }
            }
        }
    }

    /**
     * Inserts up to two promoted ads at position 8 once the list is long enough.
     */
    private fun mergeAdsList(promotedAds: List<Ad>) {
        if (promotedAds.isEmpty()) return

        // Holding the seenAdIds lock across the update keeps the filter and the addAll below
        // consistent with handleAdsResponse's own filtering.
        synchronized(seenAdIds) {
            // This is assigned inside the update lambda, which may run more than once; both
            // branches assign it, so the ids recorded below match the list that was stored.
            var newUniqueList = emptyList<Ad>()
            _adsState.update { currentState ->
                val currentList = currentState.adsListItem.toMutableList()
                val oldList = promotedAds.take(2)
                // Example: with 12 items, and promoted ads [A, B, C] where A was already seen,
                // only B is inserted at index 8, giving 13 items. With 8 or fewer items, the state
                // is left as it is.
                if (currentList.size > 8) {
                    newUniqueList = oldList.filter { !seenAdIds.contains(it.id.toString()) }
                    currentList.addAll(8, newUniqueList.map { AdsListItem.AdItem(it) })
                    val updatedList = currentList
                    currentState.copy(isLoading = false, hasError = false, adsListItem = updatedList)
                } else {
                    newUniqueList = emptyList()
                    currentState
                }
            }
            seenAdIds.addAll(newUniqueList.map { it.id.toString() })
        }
    }


    fun resetAdsState() {

        _adsState.update {
            it.copy(
                isLoading = true,
                error = null,
                adsListItem = emptyList(),
                adsHasNext = false,
                adsCurrentPage = 1
            )
        }
        // Clearing the set lets ads from an earlier listing appear again in the new one.
        synchronized(seenAdIds) { seenAdIds.clear() }
        emptyLoadRetries = 0
    }

    /**
     * Fetches 20 posts per page for the forum tab. It shares forumPostsJob with loadLimitedPosts,
     * so a call to either one cancels the other.
     */
    fun loadForumPosts(page: Int, tag: String) {
        forumPostsJob?.takeIf { it.isActive }?.cancel()
        if (page == 1) clearAdsList() else _adsState.update { it.copy(isLoading = true) }

        forumPostsJob = viewModelScope.launch(Dispatchers.IO) {
            forumPostsRepository.loadForumPostsPage(page, 20, tag)
                .catch { }
                .collect { status ->
                    handleForumPosts(status, page)
                }
        }
    }

    private fun handleForumPosts(status: EmitUiStatus<ForumPostsPage>, page: Int) {
        val postList = status.data as? ForumPostsPage
        postList?.let {
            // Every forum page also refreshes the scope item in the ads list, using the first two
            // posts of this page.
            addScopeItem(it)
            // The forum tab reads this page's posts and paging from the forum fields.
            _adsState.update { state ->
                state.copy(isLoading = false, error = null, forumPosts = it.posts, forumHasNext = it.hasNextPage == true, forumCurrentPage = page)
            }
        }
    }

    /**
     * Resets only the forum fields and sets loading; adsListItem is left untouched.
     */
    fun clearAdsList() {
        _adsState.update {
            it.copy(
                isLoading = true,
                error = null,
                forumPosts = emptyList(),
                forumHasNext = false,
                forumCurrentPage = 1
            )
        }
    }

    fun loadPromotedAds(filters: Filters) {
        promotedAdsJob?.takeIf { it.isActive }?.cancel()
        promotedAdsJob = viewModelScope.launch(Dispatchers.IO) {
            // Each promoted post item is converted with Ad.fromPromotedPostsItem and handed to
            // mergeAdsList, which skips ids already shown.
            adRepository.fetchPromotedAds(filters)
                .catch { }
                .collect { status ->
                    val promotedAds = status.data?.promotedPosts?.items?.map { Ad.fromPromotedPostsItem(it) }
                    promotedAds?.let { mergeAdsList(it) }
                }
        }
    }

    // -----------------------------
    // ACTIONS / PARTIAL UPDATES
    // -----------------------------
    fun markAdsPromoted(adIds: List<String>) {
        if (adIds.isEmpty()) return

        // A linear contains check for each item; a listed id that is not in the list is ignored.
        _adsState.update { currentState ->
            val updatedList = currentState.adsListItem.map { item ->
                if (item is AdsListItem.AdItem && adIds.contains(item.ad.id.toString())) {
                    item.copy(ad = item.ad.copy(promoted = true))
                } else {
                    item
                }
            }
            currentState.copy(adsListItem = updatedList)
        }
    }

    // -----------------------------
    // FOLLOW/UNFOLLOW TAGS
    // -----------------------------
    fun followTag(followTag: FollowingTag) {
        followTagJob?.takeIf { it.isActive }?.cancel()
        followTagJob = viewModelScope.launch(Dispatchers.IO) {
            // Resetting to null before the request means a second true or false result still
            // reaches observers, because a StateFlow does not re-emit a value equal to its current
            // one.
            _followStatus.value = null
            adRepository.followTag(followTag)
                .distinctUntilChanged()
                .catch { }
                .collect { status ->
                    _followStatus.value = status
                }
        }
    }

    fun unFollowTag(followTag: FollowingTag) {
        unFollowTagJob?.takeIf { it.isActive }?.cancel()
        unFollowTagJob = viewModelScope.launch(Dispatchers.IO) {
            // Reset to null for the same reason as in followTag, so repeated identical results are
            // still delivered.
            _unFollowStatus.value = null
            adRepository.unfollowTag(followTag)
                .distinctUntilChanged()
                .catch { }
                .collect { status ->
                    _unFollowStatus.value = status
                }
        }
    }

    fun isFollowingTag(followTag: FollowingTag) {
        followingTagCheckJob?.takeIf { it.isActive }?.cancel()
        followingTagCheckJob = viewModelScope.launch(Dispatchers.IO) {
            // Null while the check is running; the collected status then replaces it.
            _tagStatus.value = null
            adRepository.isFollowingTag(followTag)
                .distinctUntilChanged()
                .catch { }
                .collect { status ->
                    _tagStatus.value = status
                }
        }
    }

    // -----------------------------
    // LIST MANAGEMENT (Inserting Tabs)
    // -----------------------------
    private fun addScopeItem(forumPostsPage: ForumPostsPage) {
        _adsState.update { currentState ->
            val adsOnly = currentState.adsListItem.filter { it !is AdsListItem.ScopeItem }
            val currentListWithScopeItem = adsOnly.toMutableList()
            // Example: with 40 ads the item goes in at index 29; with 10 ads it goes in at index
            // 10, at the end. The tag comes from the page, or from currentTag when the page has
            // none.
            val scopeItemIndex = clampMaxItems(adsOnly.size)
            val tag = forumPostsPage.tagName ?: currentTag
            val scopeItem = AdsListItem.ScopeItem(
                tagName = tag,
                forums = forumPostsPage.posts.take(2)
            )
            val safeScopeItemIndex = minOf(scopeItemIndex, currentListWithScopeItem.size)
            currentListWithScopeItem.add(safeScopeItemIndex, scopeItem)
            val updatedList = currentListWithScopeItem
            currentState.copy(isLoading = false, adsListItem = updatedList)
        }
    }

    fun appendAdsToState(
        adsItems: List<AdsListItem>,
        status: EmitUiStatus<AdsReturnParser>,
        page: Int,
    ) {
        _adsState.update { currentState ->
            val currentList = currentState.adsListItem

            // New items are added after everything already in the list, including scope, seller
            // and promoted rows.
            val updatedList = currentList + adsItems

            currentState.copy(
                isLoading = false,
                hasError = status.hasError == true,
                adsListItem = updatedList,
                fetchAds = status,

                )
        }
    }

    fun clampPageSize(size: Int): Int {
        return minOf(maxPageSize, size)
    }

    fun clampMaxItems(size: Int): Int {
        return minOf(maxItemsLimit, size)
    }

    fun checkPostsHasStream(ids: List<String>) {
        // An empty id list makes no request and leaves any running check alone.
        if (ids.isEmpty()) return
        checkStreamJob?.takeIf { it.isActive }?.cancel()
        checkStreamJob = viewModelScope.launch(Dispatchers.IO) {
            // The results are collected without being stored in adsState.
            streamRepository.getPostsHasStream(ids)
                .catch { }
                .collect { }
        }
    }

    // -----------------------------
    // SEARCH
    // -----------------------------

    fun searchAds(filters: Filters, page: Int) {
        searchJob?.takeIf { it.isActive }?.cancel()

        if (page == 1) {
            resetAdsState()
            // setLoading is not called here, so searches never trigger promoted ads; the timestamp
            // is still reset, but searchAds does not pass it to the repository.
            requestTimestamp = (System.currentTimeMillis() / 1000).toInt()
        }


        searchJob = viewModelScope.launch(Dispatchers.IO) {

            _adsState.update { it.copy(isLoading = true, hasError = false) }
            // Search waits for the block list in the same way as getAds before any results are
            // filtered.
            blockedUsersJob?.join()

            adRepository.searchAds(filters, page)
                .catch { }
                .collect { status -> handleAdsResponse(status, filters, page, isSearch = true) }
        }
    }


    // Re-emits the list in a new instance so the row of the updated post at index is bound again.
    fun onPostUpdate(event: Any, index: Int) {
        _adsState.update { it.copy(adsListItem = it.adsListItem.toMutableList()) }
    }

    // Loading stuff

    fun setLoading(loading: Boolean) {
        // This is separate from AdUiState.isLoading: it only decides whether the next data
        // emission in getAds requests promoted ads.
        isLoading = loading
    }

    override fun onCleared() {
        super.onCleared()
        // Ends each request job this class keeps a reference to.
        adsJob?.cancel()
        followTagJob?.cancel()
        unFollowTagJob?.cancel()
        searchJob?.cancel()
        followingTagCheckJob?.cancel()
        promotedAdsJob?.cancel()
        forumPostsJob?.cancel()
        checkStreamJob?.cancel()

    }

    fun setScrollState(state: Parcelable?) {
        // Stores the list's saved scroll position for the view to read back through
        // scrollStateFlow.
        _scrollState.value = state

    }


    /**
     * Loads a limited number of forum posts for the tag and inserts them
     * into the list as a scope item.
     */
    fun loadLimitedPosts(tag: String, page: Int) {

        forumPostsJob?.takeIf { it.isActive }?.cancel()

        forumPostsJob = viewModelScope.launch(Dispatchers.IO) {

            // Fetches only six posts; addScopeItem then keeps at most two of them in the scope
            // item.
            forumPostsRepository.loadForumPostsPage(page, 6, tag)
                .catch { }
                .collect { status ->

                    val forumPostsPage = status.data as? ForumPostsPage

                    forumPostsPage?.let {
                        addScopeItem(it)
                    }
                }
        }
    }

    /**
     * Loads a SellerList (Tabs/Featured Sellers) for the given tags and cities.
     */
    fun loadSellerList(tags: List<String>, cities: List<String>) {
        // Runs on the main dispatcher with no stored job, so repeated calls are not cancelled and
        // each one inserts its own result.
        viewModelScope.launch {
            sellerListRepository.getSellerList(tags, cities, 1)
                .catch { }
                .collect { sellerList ->
                    sellerList?.let {
                        // The strip's "Show more" opens SellerListActivity on this page and query.
                        SellerListDataConst.sellerList = it
                        // The shared SellerListDataConst object keeps the last list, tags and
                        // cities, which the seller list screen reads.
                        SellerListDataConst.currentItems = tags
                        SellerListDataConst.pendingItems = cities
                        handleSellerList(it)
                    }
                }
        }
    }

    private fun handleSellerList(
        sellerList: SellerList,
    ) {
        _adsState.update { currentState ->

            val adsOnly = currentState.adsListItem.filter { it !is AdsListItem.SellerListItem }
            val currentListWithSellerList = adsOnly.toMutableList()
            // The item's hasSellerList flag carries the seller page's hasNextPage and is false
            // when that value is null.
            val pageInfo = sellerList.pageInfo.hasNextPage ?: false
            val newSellerListItem =
                AdsListItem.SellerListItem(sellerList = sellerList, hasSellerList = pageInfo)
            // Example: with 25 ads the strip goes in at index 19; with 7 ads it goes in at index
            // 7, at the end of the list.
            val sellerListIndex = minOf(clampPageSize(adsOnly.size), currentListWithSellerList.size)
            currentListWithSellerList.add(sellerListIndex, newSellerListItem)
            val updatedList = currentListWithSellerList
            currentState.copy(isLoading = false, hasError = false, adsListItem = updatedList)
        }
    }


}
