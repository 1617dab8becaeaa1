/*
 * Drives the search screen. It holds one SearchState that onEvent updates, along with two
 * collectors started in init: one mirrors the stored search history and the other turns debounced
 * typed text into suggestion lookups. Ad results come from a separate pipeline. setSearchData
 * pushes a page and filters into searchDataFlow, and uiStatus maps the latest value to
 * adRepository.searchAds, keeping it as a StateFlow while anything collects it. The follow,
 * unfollow, follow-check and stream-check calls each launch an IO coroutine and return a new
 * LiveData that the outcome is posted to.
 */
package com.jalnelor.app.main.search.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.fetchAds.data.AdRepository
import com.jalnelor.app.fetchAds.data.Repository
import com.jalnelor.app.fetchAds.domain.models.FollowingTag
import com.jalnelor.app.main.ads.model.AdsReturnParser
import com.jalnelor.app.main.filter.model.Filters
import com.jalnelor.app.main.search.data.SearchHistoryRepo
import com.jalnelor.app.main.search.data.SearchSuggest
import com.jalnelor.app.main.search.ui.state.SearchEvent
import com.jalnelor.app.main.search.ui.state.SearchState
import com.jalnelor.app.main.searchUsers.domain.usecases.HandlerSearchSuggestUseCase
import com.jalnelor.app.main.searchUsers.domain.usecases.HandlerSearchUseCase
import com.jalnelor.app.main.searchUsers.domain.usecases.PhoneSearchUseCase
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.domain.search.AutoCompleteItem
import com.jalnelor.stream.data.StreamRepository
import com.jalnelor.stream.domain.models.ResBase
import com.jalnelor.stream.domain.models.postsHasStream.ResPostHasStream
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val searchSuggest: SearchSuggest,
    private val phoneSearchUseCase: PhoneSearchUseCase,
    private val handlerSearchUseCase: HandlerSearchUseCase,
    private val handlerSearchSuggestUseCase: HandlerSearchSuggestUseCase,
    private val searchHistoryRepo: SearchHistoryRepo,
    private val hjSession: HJSession,
    private val commonRepository: Repository,
    private val adRepository: AdRepository,
    private val streamsRepo: StreamRepository
) : ViewModel() {

    /**
     * Set only when a lookup returns a non-empty list, so it holds the last query that actually
     * produced suggestions.
     */
    private var lastSearchedText: String? = null

    // Must be initialized before init starts the debounced search.
    private val queryFlow = MutableStateFlow("")

    private val tag = "SearchViewModel"

    /**
     * Every write goes through update, which applies the copy atomically. This stops onEvent and
     * the two collectors from losing each other's fields when they write at the same time.
     */
    private val _uiState = MutableStateFlow(SearchState())
    val uiState: StateFlow<SearchState> = _uiState.asStateFlow()

    /**
     * Starts false. getLoadingStatus hands out this same mutable instance, so callers can both
     * observe it and set it.
     */
    private val isLoading = MutableLiveData(false)

    /**
     * Both calls launch in viewModelScope and keep collecting until the ViewModel is cleared.
     */
    init {
        getSearchHistory() // Load previous searches on init
        searchWithDebounce()
    }

    private fun getSearchHistory() {
        viewModelScope.launch {
            searchHistoryRepo.observeHistory()
                .distinctUntilChanged()
                .collect { history ->
                    _uiState.update { it.copy(searchHistory = history, hasHistoryRecord = history.isNotEmpty()) }
                }
        }
    }

    fun getLoadingStatus(): MutableLiveData<Boolean> = isLoading

    /**
     * Each branch rewrites only the flags tied to its event. Every other field of SearchState
     * carries over unchanged through copy.
     */
    fun onEvent(event: SearchEvent) {
        when (event) {
            is SearchEvent.TextChanged -> {
                // Writing queryFlow starts the debounced lookup. Clearing searchSuggestions at the
                // same moment keeps the suggestions for the previous text from staying visible.
                // Whitespace-only text such as "  " is still looked up, because only "" is
                // filtered out, even though isBlank becomes true.
                queryFlow.value = event.text
                _uiState.update {
                    it.copy(
                        isSearching = true,
                        isBlank = event.text.isBlank(),
                        isBackPress = false,
                        searchSuggestions = emptyList(),
                    )
                }
            }

            // Resets the display flags and also deletes the stored history; see clearHistory.
            SearchEvent.ClearSearch -> {
                clearHistory()
            }

            is SearchEvent.SuggestedItemClicked -> {
                _uiState.update {
                    it.copy(
                        isBlank = false,
                        isBackPress = false,
                        showHistorySearch = false,
                        displaySearchResult = true,
                        hideFilters = false
                    )
                }
            }

            is SearchEvent.SearchFromIntent -> {
                // hideFilters comes straight from the event, whereas SuggestedItemClicked always
                // sets it to false.
                _uiState.update {
                    it.copy(
                        isBlank = false,
                        isBackPress = false,
                        showHistorySearch = false,
                        displaySearchResult = true,
                        hideFilters = event.query
                    )
                }
            }

            is SearchEvent.VoiceSearch -> {
                _uiState.update {
                    it.copy(
                        isBlank = false,
                        isBackPress = false,
                        showHistorySearch = false,
                        displaySearchResult = true,
                        isVoiceSearch = true,
                        voiceSearch = event.text
                    )
                }
            }

            is SearchEvent.OnBackClicked -> {
                // Returns to the history view and drops any voice query. Here voiceSearch becomes
                // null, while clearHistory sets it to "".
                _uiState.update {
                    it.copy(
                        isBlank = true,
                        isBackPress = true,
                        showHistorySearch = true,
                        displaySearchResult = false,
                        isVoiceSearch = false,
                        voiceSearch = null
                    )
                }
            }
        }
    }

    /**
     * The LiveData starts as null, so an observer can tell "not yet known" apart from false. A
     * failed flow also posts false, which looks the same as a real "not following". postValue is
     * used because the collection runs on IO.
     */
    fun isFollowingTag(followTag: FollowingTag): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>(null)
        viewModelScope.launch(Dispatchers.IO) {
            adRepository.isFollowingTag(followTag)
                .catch { result.postValue(false) }
                .collect { res ->
                    result.postValue(res)
                }
        }
        return result
    }

    fun saveSearchHistory(autoCompleteItem: AutoCompleteItem) {
        viewModelScope.launch {
            searchHistoryRepo.saveHistory(autoCompleteItem)
        }
    }

    /**
     * Latest suggestion list. Only the debounce collector writes it, and getResultsStateFlow
     * exposes it as mutable.
     */
    private val resultsStateFlow = MutableStateFlow<List<AutoCompleteItem>>(emptyList())

    /**
     * An empty result emits nothing. In that case resultsStateFlow keeps the previous list, while
     * uiState still shows the empty list set on TextChanged.
     */
    internal fun searchSuggestions(query: String): Flow<List<AutoCompleteItem>> = flow {
        val results = searchSuggest.searchSuggestions(query)
        if (results.isNotEmpty()) {
            lastSearchedText = query
            emit(results)
        }
    }

    private fun searchWithDebounce() {
        viewModelScope.launch {
            // Example: typing "c", "ca", "car" with less than 150 ms between keys looks up only
            // "car". If the user clears the field and retypes "car", no lookup happens: "" is
            // filtered out first, so "car" matches the last value that passed. flatMapLatest
            // cancels a lookup still in flight when a newer query arrives.
            queryFlow
                .debounce(150)
                .filter { it.isNotEmpty() }
                .distinctUntilChanged()
                .flatMapLatest { query -> searchSuggestions(query) }
                .collect { suggestions ->
                    resultsStateFlow.value = suggestions
                    // The suggestions replace the history list on the search page.
                    _uiState.update {
                        it.copy(searchSuggestions = suggestions, showSuggestResult = true, showHistorySearch = false)
                    }
                }
        }
    }

    fun getResultsStateFlow(): MutableStateFlow<List<AutoCompleteItem>> = resultsStateFlow

    /**
     * With replay = 1, a collector that subscribes late still receives the most recent term.
     */
    private val searchTermSharedFlow = MutableSharedFlow<String>(replay = 1)
    val searchTermEvents: SharedFlow<String> = searchTermSharedFlow.asSharedFlow()

    /**
     * Starts at page 1 with default Filters. The first collector of uiStatus triggers a search for
     * whichever value is current at that moment.
     */
    private var searchDataFlow = MutableStateFlow(SearchData(1, Filters()))

    /**
     * WhileSubscribed(5000) keeps the search running for 5 s after the last collector leaves, so
     * re-subscribing within that window reuses the result without a new request. After that, the
     * next collector reruns the search with the current SearchData. EmitUiStatus(false) is what
     * collectors see until the repository first emits.
     */
    private val uiStatus = searchDataFlow
        .mapNotNull { it }
        // A new search cancels the one still running.
        .flatMapLatest { data -> adRepository.searchAds(data.filters, data.page) }
        .distinctUntilChanged()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            EmitUiStatus<AdsReturnParser>(false)
        )

    fun setSearchData(searchData: SearchData) {
        // Replaces any search still running, because flatMapLatest cancels the previous searchAds
        // flow.
        searchDataFlow.value = searchData
    }

    fun getUiStatus() = uiStatus

    fun submitSearchTerm(searchTerm: String) {
        // Pass the search term as a new event to the MutableSharedFlow.
        // `tryEmit` is used as an efficient way to emit events from non-suspendable contexts.
        searchTermSharedFlow.tryEmit(searchTerm)
    }

    fun submitGeoLocation(latitude: Double, longitude: Double) {
        // The result isn't reported back. The access token is read from the session when the
        // coroutine runs, not when this method is called.
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.submitUserGeoLocation(
                latitude,
                longitude,
                hjSession.accessToken,
            )
        }
    }

    /**
     * Same pattern as isFollowingTag. A null city is sent as an empty string, and a failure posts
     * false.
     */
    fun unFollowSearchTag(followTag: FollowingTag): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>(null)
        viewModelScope.launch(Dispatchers.IO) {
            adRepository.unfollowSearch(followTag.tag, followTag.city.orEmpty())
                .catch { result.postValue(false) }
                .collect { res -> result.postValue(res) }
        }
        return result
    }

    fun checkPostsHasStream(ids: List<Int>): LiveData<EmitUiStatus<ResBase<ResPostHasStream>>> {
        // Unlike the follow methods, this LiveData starts with no value at all. A failed flow
        // posts an error status with loading set to false.
        val findByGeo = MutableLiveData<EmitUiStatus<ResBase<ResPostHasStream>>>()
        viewModelScope.launch(Dispatchers.IO) {
            streamsRepo.getPostsHasStream(ids)
                .catch { findByGeo.postValue(EmitUiStatus(isLoading = false, hasError = true)) }
                .collect { res -> findByGeo.postValue(res) }
        }
        return findByGeo
    }

    fun clearHistory() {
        // The flags switch to the history view synchronously, before the asynchronous delete
        // finishes. Whatever observeHistory emits after deleteAll then refreshes searchHistory and
        // hasHistoryRecord through the init collector.
        _uiState.update {
            it.copy(
                showHistorySearch = true,
                showSuggestResult = false,
                isVoiceSearch = false,
                voiceSearch = ""
            )
        }
        viewModelScope.launch {
            searchHistoryRepo.deleteAll()
        }
    }

    /**
     * Mirrors unFollowSearchTag, calling followSearch with the tag and a city that defaults to an
     * empty string. The result starts as null, and a failure posts false.
     */
    fun followSearchTag(followTag: FollowingTag): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>(null)
        viewModelScope.launch(Dispatchers.IO) {
            adRepository.followSearch(followTag.tag, followTag.city.orEmpty())
                .catch { result.postValue(false) }
                .collect { res -> result.postValue(res) }
        }
        return result
    }
}
