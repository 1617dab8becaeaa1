/*
 * Shows paged search results for the current filters, lets a logged-in user follow the search
 * phrase as a tag, and opens the chosen ad in a details screen. Each distinct filter event from
 * the activity-scoped FilterViewModel resets paging and sends a SearchData request to the
 * fragment-scoped SearchViewModel. Its UI status comes back through onAdsStatusChanged into
 * appendAds, which drops reported ids, advances page and asks the activity-scoped SearchViewModel
 * which new ids have streams, so those ads can be removed from the adapter. Scrolling to the end
 * requests the next page only while hasMore is true and loading is false. The fields filters,
 * page, hasMore, loading and lastPostDate are shared across these callbacks.
 */
package com.jalnelor.app.main.search.ui

import android.content.Intent
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import apollo.jalnelor.graphql.api.type.postTypes
import com.jalnelor.app.PostsManager
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FragmentSearchResultBinding
import com.jalnelor.app.fetchAds.domain.models.FollowingTag
import com.jalnelor.app.fetchAds.ui.customView.NpaLinearLayoutManager
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.main.ads.model.AdsReturnParser
import com.jalnelor.app.main.ads.ui.adapter.AdsAsyncAdapter
import com.jalnelor.app.main.filter.model.Filters
import com.jalnelor.app.main.filter.ui.vm.FilterViewModel
import com.jalnelor.app.main.search.ui.state.SearchEvent
import com.jalnelor.app.main.search.ui.vm.SearchData
import com.jalnelor.app.main.search.ui.vm.SearchViewModel
import com.jalnelor.app.postDetails.ui.PostsListActivity
import com.jalnelor.app.story.ui.FollowTagStoryActivity
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.collectStateFlowWithFragment
import com.jalnelor.common.utils.hideKeyboard
import com.jalnelor.common.utils.reportThrowable
import com.jalnelor.common.utils.setOnScrolledToEnd
import com.jalnelor.common.utils.setVisibleOrHidden
import com.jalnelor.common.utils.showAlerterFragmentMessage
import com.jalnelor.stream.domain.models.ResBase
import com.jalnelor.stream.domain.models.postsHasStream.ResPostHasStream
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class SearchResultFragment : Hilt_SearchResultFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses a safe call, so
     * callbacks that arrive after the view is gone change nothing.
     */
    private var binding: FragmentSearchResultBinding? = null
    /**
     * The activity-scoped instance handles follow state, stream checks and the shared uiState
     * events, while searchViewModel below is scoped to this fragment and only drives the paged
     * result requests.
     */
    private val activitySearchViewModel: SearchViewModel by activityViewModels()
    val searchViewModel: SearchViewModel by viewModels()
    private val filterViewModel: FilterViewModel by activityViewModels()
    /**
     * Replaced on each filter event that passes the checks in the filter collector, and read when
     * building requests, follow tags and detail bundles.
     */
    private var filters = Filters(forceRefresh = true, isSearchMode = true)
    private var requestId: String = UUID.randomUUID().toString()
    /**
     * Taken from hasNextPage on each successful response; once false, loadMoreAds sends nothing
     * and page stops advancing.
     */
    private var hasMore: Boolean = true
    /**
     * Keys are ids from PostsManager.getReportedPosts, reloaded in onStart; appendAds skips any ad
     * whose id is a key.
     */
    private var shownAdIds = SparseBooleanArray()
    /**
     * One-based; page 1 marks a fresh search, which clears the adapter, shows the progress bar and
     * shows errors.
     */
    private var page = 1
    private var loading: Boolean = false
    /**
     * Epoch seconds, starting at the current time; appendAds moves it to the first new ad's
     * postDate, and it is handed to PostsListActivity.
     */
    private var lastPostDate = (System.currentTimeMillis() / 1000)
    private val adsList = arrayListOf<Ad>()
    private var lastSearchPhrase: String? = null

    @Inject
    lateinit var hjSession: HJSession

    /**
     * Created on first access; the openAd callback keeps a copy of the clicked list in adsList
     * before opening details.
     */
    private val adsAdapter: AdsAsyncAdapter by lazy {
        AdsAsyncAdapter(
            openAd = { subList, position, postList ->
                adsList.clear()
                adsList.addAll(subList)
                openAdDetails(subList, position, postList)
            }
        )
    }

    private fun observeStreams(ids: List<Int>) {
        try {
            // The observer is tied to viewLifecycleOwner, so it must run while a view exists; any
            // exception is only printed.
            activitySearchViewModel.checkPostsHasStream(ids)
                .observe(viewLifecycleOwner, ::applyStreams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun applyStreams(uiStatus: EmitUiStatus<*>?) {
        // Expects the status data to be a ResBase wrapping ResPostHasStream, otherwise the casts
        // throw. Ids whose value is true are removed: a map with 12 to true and 15 to false
        // removes only ad 12.
        uiStatus?.data?.let { base ->
            (base as ResBase<*>).data?.let {
                (it as ResPostHasStream)
                    .streams?.also { map ->
                        if (map.isNotEmpty()) {
                            adsAdapter.removeAdsByIds(
                                map.filter { it.value }.keys.map { it.toInt() }
                            )
                        }
                    }
            }
        }
    }

    private fun checkFollowSwitch(success: Boolean?) {
        // A null result leaves the switch as it is.
        success?.also {
            binding?.switchView?.isChecked = true
        }
    }

    private fun uncheckFollowSwitch(success: Boolean?) {
        success?.also {
            binding?.switchView?.isChecked = false
        }
    }

    /**
     * Mirrors the following state onto the switch; setting it in code does not reach the follow
     * calls because onFollowSwitchChanged only reacts to pressed buttons.
     */
    private fun setFollowSwitch(isFollowed: Boolean?) {
        isFollowed?.also {
            binding?.switchView?.isChecked = it
        }
    }

    private fun updateFollowUi() {
        // The follow container is hidden when there is no phrase or no logged-in user; otherwise
        // the title is set and the follow state is looked up for the phrase plus the name of the
        // first selected city, or null if none is selected.
        isFollowable().run {
            binding?.containerLayout?.setVisibleOrHidden(isFollowable())
            if (!this) return
            filters.searchPhrase?.also { searchPhrase ->
                val currentRegion = filters.selectedCities.values.firstOrNull()?.name
                val followObject = FollowingTag(
                    tag = searchPhrase,
                    city = currentRegion
                )
                binding?.titleText?.text =
                    context?.getString(R.string.follow_story_title, filters.searchPhrase)
                try {
                    activitySearchViewModel.isFollowingTag(followObject)
                        .observe(viewLifecycleOwner, ::setFollowSwitch)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Topic posts open the forum details screen. Other ads open PostsListActivity, with a window
     * of the list when isPostList is set and the list has more than 25 items, the whole list when
     * it has 25 or fewer, and only the clicked ad otherwise.
     */
    private fun openAdDetails(
        listOfAd: List<Ad>,
        position: Int,
        isPostList: Boolean
    ) {
        // Negative positions are ignored; a position at or past the list size throws here.
        if (position < 0) return
        val currentAd = listOfAd[position]
        if (currentAd.postTypes == postTypes.TOPIC) {
            val args = ForumPostDetailsActivity.createArgs(
                currentAd.id,
                "search"
            )

            context?.let { ctx ->
                startActivity(
                    Intent(ctx, ForumPostDetailsActivity::class.java).apply {
                        args?.let { putExtras(it) }
                    }
                )
            }
            return
        }

        // The window starts up to three items before the click and holds at most 15. Position 10
        // in 40 ads gives index 7, startIndex 3, maxIndex 22, so the clicked ad is item 3 of items
        // 7 to 21. Position 28 in 30 ads gives index 25, with maxIndex clamped to 30.
        val (index, startIndex) = if (position > 3) {
            (position - 3) to 3
        } else 0 to position
        var maxIndex = index + 15
        if (maxIndex > listOfAd.size) maxIndex = listOfAd.size

        if (isPostList) {
            try {
                if (listOfAd.size > 25) {
                    val sublist = ArrayList(listOfAd.subList(index, maxIndex))
                    val arg = PostsListActivity.createPostsBundle(
                        sublist,
                        startIndex,
                        page,
                        filters,
                        lastPostDate
                    )

                    context?.let { ctx ->
                        startActivity(
                            Intent(ctx, PostsListActivity::class.java).apply {
                                arg?.let {
                                    putExtras(it)
                                }
                            }
                        )
                    }

                } else {
                    val arg = PostsListActivity.createPostsBundle(
                        ArrayList(listOfAd),
                        position,
                        page,
                        filters,
                        lastPostDate
                    )

                    context?.let { ctx ->
                        startActivity(
                            Intent(ctx, PostsListActivity::class.java).apply {
                                arg?.let { putExtras(it) }
                            }
                        )
                    }
                }
            } catch (e: Throwable) {
                // If building or starting the list screen throws, the error is reported and only
                // the clicked ad is opened.
                e.reportThrowable()
                val arg = PostsListActivity.createPostBundle(currentAd, "ad")

                context?.let { ctx ->
                    startActivity(
                        Intent(ctx, PostsListActivity::class.java).apply {
                            arg?.let { putExtras(it) }
                        }
                    )
                }
            }
        } else {
            val arg = PostsListActivity.createPostBundle(currentAd, "ad")

            context?.let { ctx ->
                startActivity(
                    Intent(ctx, PostsListActivity::class.java).apply {
                        arg?.let { putExtras(it) }
                    }
                )
            }
        }
    }


    private fun isFollowable(): Boolean {
        // Following needs both a non-empty search phrase and a logged-in session.
        return !filters.searchPhrase.isNullOrEmpty() &&
                hjSession.isLoggedIn
    }

    private fun applySuggestion(suggestion: String) {
        // The new filters are not stored here; they come back through filterEventFlow, where the
        // collector stores them and starts a fresh search.
        val suggestedFilters = filters.copy(searchPhrase = suggestion, forceRefresh = true)
        filterViewModel.applyFilters(suggestedFilters)
        activitySearchViewModel.onEvent(
            SearchEvent.SuggestedItemClicked
        )
    }

    /**
     * isChecked is the switch state before the tap, because onFollowSwitchChanged passes the
     * inverse. Turning the switch on passes false, which calls followSearchTag, and a non-null
     * result checks the switch; turning it off unfollows and unchecks it.
     */
    fun toggleFollowTag(isChecked: Boolean) {
        // Without a search phrase there is no tag to follow, so nothing happens.
        val searchPhrase = filters.searchPhrase ?: return
        val currentRegion = filters.selectedCities.values.firstOrNull()?.name
        val followObject = FollowingTag(
            tag = searchPhrase,
            city = currentRegion
        )
        if (isChecked) {
            val listener = ::uncheckFollowSwitch
            activitySearchViewModel.unFollowSearchTag(followObject)
                .observe(viewLifecycleOwner, listener)
        } else {
            val listener = ::checkFollowSwitch
            activitySearchViewModel.followSearchTag(followObject)
                .observe(viewLifecycleOwner, listener)
        }
    }

    private fun openFollowStory() {
        var avatarUrl: String? = null
        try {
            // Uses the first loaded ad's thumbnail; if reading it throws, the story opens with an
            // empty thumbnail string.
            avatarUrl = adsAdapter.getAdAt(0).thumbUrl
        } catch (e: Exception) {
            // no ad loaded yet, open the story without a thumbnail
        }
        val searchPhrase = filters.searchPhrase ?: return
        val args = FollowTagStoryActivity.createArguments(
            searchPhrase,
            avatarUrl.orEmpty()
        )
        context?.let { ctx ->
            startActivity(
                Intent(ctx, FollowTagStoryActivity::class.java).apply {
                    args?.let { putExtras(it) }
                }
            )
        }
    }

    private fun onFollowSwitchChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Only taps count, so setFollowSwitch and the result callbacks, which set the switch in
        // code, do not send follow requests again.
        if (buttonView.isPressed) {
            toggleFollowTag(!isChecked)
        }
    }

    private fun loadMoreAds() {
        if (hasMore && !loading) {
            searchViewModel.setSearchData(
                SearchData(
                    page = page,
                    filters = filters
                )
            )
            // Set at once so repeated scroll-end callbacks do not request the same page twice;
            // onAdsStatusChanged overwrites it from the returned status.
            loading = true
        }
    }

    fun appendAds(adsReturnParser: AdsReturnParser) {
        val ads = arrayListOf<Ad>()
        for (ad in adsReturnParser.ads) {
            // Ads reported earlier, as loaded in onStart, are dropped before display.
            if (shownAdIds.indexOfKey(ad.id) >= 0) continue
            ads.add(ad)
        }

        if (ads.isNotEmpty()) {
            lastPostDate = ads
                .first()
                .postDate.toLong()
            // Only the newly added ids are checked for streams.
            val ids = ads.map { it.id }
            observeStreams(ids)
        }
        // The list stays hidden only when the first page comes back empty.
        binding?.recyclerView?.setVisibleOrHidden(page != 1 || ads.isNotEmpty())
        adsAdapter.submitAds(ads, isFreshResponse = page == 1)
        // hasMore has already been updated from this response, so the last page does not advance
        // the counter.
        if (hasMore) {
            page += 1
        }
        binding?.also {
            it.root.hideKeyboard()
        }
    }


    fun applyWindowInsets(binding: FragmentSearchResultBinding) {
        with(HjWindowInsetsHelper) {
            enableMotionEventSplitting(binding.root)
            installMarginListener(binding.recyclerView)
        }
    }

    private fun onAdsStatusChanged(response: EmitUiStatus<*>) {
        // Every status also runs the page-1 clear below, so a fresh search's loading status
        // empties the list before the data arrives.
        loading = response.isLoading
        binding
            ?.progressBar
            ?.setVisibleOrHidden(response.isLoading && page == 1)
        if (page == 1) adsAdapter.clearAds()
        if (response.hasError == true) {
            val message = response.apiErrorMessage ?: getString(
                response.message ?: R.string.error_occurred
            )
            // Errors on later pages are not shown to the user, and loading follows the error
            // status.
            if (page == 1) {
                showAlerterFragmentMessage(message)
            }
        } else {
            val data = response.data as AdsReturnParser?
            data?.run {
                loading = false
                // A missing hasNextPage counts as no more pages.
                hasMore = hasNextPage == true
                appendAds(this)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSearchResultBinding.inflate(inflater, container, false).also {
            this.binding = it
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onStart() {
        super.onStart()
        // Reloaded on every start, so posts reported on another screen are filtered from the
        // following appends.
        activity?.also {
            shownAdIds = PostsManager.getReportedPosts(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.also {
            applyWindowInsets(it)
        }

        binding?.apply {
            containerLayout.setOnSingleClickListener {
                openFollowStory()
            }
            switchView.setOnCheckedChangeListener(::onFollowSwitchChanged)
        }

        // Back press clears the submitted term, removes the phrase and geoCity from the filters,
        // leaves search mode, pushes those filters and pops this screen. A voice search result is
        // applied the same way as a tapped suggestion.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                activitySearchViewModel.uiState.collect { event ->
                    binding?.fragmentContainer?.setVisibleOrHidden(!event.hideFilters)
                    if (event.isBackPress) {
                        activitySearchViewModel.submitSearchTerm("")
                        filters = filters.copy(
                            searchPhrase = null,
                            geoCity = null,
                            isSearchMode = false
                        )
                        filterViewModel.applyFilters(filters)
                        findNavController().popBackStack()
                    } else {
                        if (event.displaySearchResult &&
                            event.isVoiceSearch
                        ) {
                            event.voiceSearch?.let {
                                applySuggestion(it)
                                activitySearchViewModel.submitSearchTerm(it)
                            }
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                filterViewModel.filterEventFlow.distinctUntilChanged().collect { newFilters ->
                    if (filters == newFilters &&
                        adsAdapter.itemCount > 0
                    ) {
                        return@collect
                    }

                    // Filters with neither a phrase nor a geoCity, such as those pushed on back
                    // press, never start a search.
                    if (newFilters.searchPhrase == null &&
                        newFilters.geoCity == null
                    ) return@collect

                    val hasLayoutChanged = filters.layoutType != newFilters.layoutType
                    filters = newFilters

                    // A layout change only re-lays out the current items without a new request.
                    // The other new filters have already been stored above and take effect on the
                    // next request.
                    if (hasLayoutChanged) {
                        adsAdapter.setLayoutType(filters.layoutType)
                        return@collect
                    }

                    // A new search starts again from page 1 with an empty list, and the follow UI
                    // is refreshed for the new phrase.
                    adsAdapter.clearAds()
                    page = 1
                    requestId = UUID.randomUUID().toString()
                    searchViewModel.setSearchData(
                        SearchData(
                            page = page,
                            filters = filters
                        )
                    )
                    updateFollowUi()
                    lastSearchPhrase = filters.searchPhrase
                }
            }
        }

        // The default item animator is turned off, and reaching the end of the list loads the next
        // page through loadMoreAds.
        binding?.recyclerView?.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            layoutManager = NpaLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            itemAnimator = null
            adapter = adsAdapter
            setOnScrolledToEnd { loadMoreAds() }
        }
        // Results and errors from the fragment-scoped SearchViewModel all reach
        // onAdsStatusChanged.
        collectStateFlowWithFragment(searchViewModel.getUiStatus(), this, ::onAdsStatusChanged)
    }
}
