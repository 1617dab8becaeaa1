/*
 * Hosts the main ads screen: a three-row section picker, a child area that switches between the
 * ads list and the forum, and a Compose list of live streams shown in place of those containers.
 * Picking a section in a row builds a Tag, updates the shared `filters` and, when asked, sends a
 * copy to FilterViewModel.applyFilters. Filters that come back on filterEventFlow replace the
 * local copy, and setLocationReady then re-syncs which lower rows are visible. Lower rows read
 * `firstSection` and `secondSection`, so a higher row must be picked before a lower row can use
 * them as parents. A Boolean flag in FilterViewModel decides whether the stream list or the
 * fragment containers are visible.
 */
package com.jalnelor.app.main.main.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.amazonaws.ivs.broadcast.BroadcastSession
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FragmentMainAdsBinding
import com.jalnelor.app.event.OnEvent
import com.jalnelor.app.main.ads.ui.AdsFragment
import com.jalnelor.app.main.ads.ui.ForumFragment
import com.jalnelor.app.main.filter.model.FilterTags
import com.jalnelor.app.main.filter.model.Filters
import com.jalnelor.app.main.filter.model.Tag
import com.jalnelor.app.main.filter.model.TagLevel
import com.jalnelor.app.main.filter.ui.vm.FilterViewModel
import com.jalnelor.app.main.main.domain.Section
import com.jalnelor.app.main.main.ui.adapter.MainSectionAdapter
import com.jalnelor.app.main.main.ui.vm.MainViewModel
import com.jalnelor.app.main.search.ui.SearchActivity
import com.jalnelor.app.main.streams.OpenStreamEvent
import com.jalnelor.app.main.streams.StreamsList
import com.jalnelor.app.main.streams.StreamsState
import com.jalnelor.app.story.ui.StoryCirclesFragment
import com.jalnelor.app.util.ListMode
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.extension.showAlert
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.State as NetworkState
import com.jalnelor.common.utils.collectInViewLifecycle
import com.jalnelor.common.utils.collectFlowWithFragment
import com.jalnelor.common.utils.collectSharedFlowWithFragment
import com.jalnelor.common.utils.collectStateFlowWithFragment
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showAlerterFragmentWithResId
import com.jalnelor.common.utils.showView
import com.jalnelor.common.utils.setVisibleOrHidden
import com.jalnelor.common.utils.isSmallScreen
import com.jalnelor.stream.ui.join.JoinStreamActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

@AndroidEntryPoint
class MainAdsFragment : Hilt_MainAdsFragment() {
    /**
     * Set when a real first-level section is picked and cleared when the main section is picked;
     * onSecondLevelSelected falls back to it as the parent when "All" is chosen.
     */
    private var firstSection: Section? = null
    /**
     * Set by a concrete second-level pick and cleared by "All"; the third level reads its name and
     * label when its own "All" is chosen.
     */
    private var secondSection: Section? = null
    /**
     * Child currently in fragmentContainer; the show methods check its type to skip a redundant
     * replace and to decide which tab state to save.
     */
    private var currentFragment: Fragment? = null
    /**
     * Saved state of the tab that is not on screen; it is applied through setInitialSavedState the
     * next time that tab is shown, and it is written to the outer bundle.
     */
    private var adsSavedState: Fragment.SavedState? = null
    private var forumSavedState: Fragment.SavedState? = null

    @Inject
    lateinit var hjSession: HJSession

    /**
     * Working filter set that the level handlers mutate; each emission of filterEventFlow replaces
     * it entirely.
     */
    private var filters = Filters()

    /**
     * Read once when the fragment is constructed, so every label chosen from locale.ar or
     * locale.en follows the language in effect at that moment.
     */
    private val isArabic = LanguageConfig.isArabic()

    /**
     * Held on the fragment rather than the view, so the same adapters, with their sections and
     * selection, are reattached when the view is recreated.
     */
    private val firstLevelAdapter by lazy { createFirstLevelAdapter() }
    private val secondLevelAdapter by lazy { createSecondLevelAdapter() }
    private val thirdLevelAdapter by lazy { createThirdLevelAdapter() }

    /**
     * Null outside the view lifecycle; every access uses safe calls, so callbacks that arrive
     * after onDestroyView do nothing.
     */
    private var binding: FragmentMainAdsBinding? = null

    /**
     * Scoped to the host activity, so any other fragment of that activity that uses
     * activityViewModels sees the same filter and stream state.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val filterViewModel: FilterViewModel by activityViewModels()
    /**
     * Remembers the previous network state so the "online" alert appears only after an offline
     * period.
     */
    private var isOnline = true

    // region Adapter creators
    private fun createFirstLevelAdapter(): MainSectionAdapter =
        MainSectionAdapter(::onFirstLevelSelected)

    /**
     * Each adapter gets its level handler as the selection callback; the Boolean it passes decides
     * whether the handler sends filters to the view model.
     */
    private fun createSecondLevelAdapter(): MainSectionAdapter =
        MainSectionAdapter(::onSecondLevelSelected)

    private fun createThirdLevelAdapter(): MainSectionAdapter =
        MainSectionAdapter(::onThirdLevelSelected)
    // endregion

    // region Levels selection
    private fun onFirstLevelSelected(section: Section, shouldApply: Boolean) {
        // Setting the flag to false hides the stream list through updateVisibility before the
        // sections change.
        filterViewModel.setBooleanValue(false)
        binding?.bottomAppBar?.setExpanded(true, true)

        // The type is taken from the first child, not from the section itself; with no children it
        // is null, and then both neighborhood and carModels are cleared below.
        val type = section.children?.firstOrNull()?.type

        // The main section resets both remembered sections and uses a default Tag, so no
        // first-level filter stays in place.
        val tag = when {
            section == Section.MainSection -> {
                firstSection = null
                secondSection = null
                Tag()
            }

            else -> {
                firstSection = section
                Tag(
                    tagId = section.id,
                    tagName = section.name,
                    tagLevel = TagLevel.FIRST,
                    tagType = type,
                    momId = section.mom_id,
                    tagLabel = if (isArabic) section.locale.ar else section.locale.en
                )
            }
        }

        // Changes the shared filterTags in place: the second and third tags belonged to the
        // previous first-level choice, so they are dropped together with the filter keys.
        filters.filterTags.apply {
            firstTag = tag
            secondTag = null
            thirdTag = null
            filterKeys.clear()
        }

        // Keeps the current values of the third, fifth and sixth fields and clears the fourth, seventh and eighth
        filters = filters.copy(
            filters.tag,
            filters.filterTags,
            filters.component3(),
            null,
            filters.component5(),
            filters.component6(),
            false,
            false
        )

        // Example: type "CAR" clears neighborhood and keeps carModels; "REALESTATE" clears
        // carModels and keeps neighborhood; any other type, or null, clears both.
        var newFilters = filters
        if (type != "REALESTATE") {
            newFilters = newFilters.copy(neighborhood = mutableMapOf())
        }
        if (type != "CAR") {
            newFilters = newFilters.copy(carModels = mutableMapOf())
        }

        // Only newFilters receives the new tag; the `filters` field keeps its previous tag until
        // the view model emits filters back.
        newFilters = newFilters.copy(tag = tag)
        // When shouldApply is false the rows and local state still update, but nothing is sent to
        // filterViewModel.
        if (shouldApply) filterViewModel.applyFilters(newFilters)

        // Visibility changes are posted, so they run after the current message and read `binding`
        // at that moment; if the view is gone by then they do nothing.
        if (section.children?.isNotEmpty() == true) {
            binding?.secondRecyclerView?.post {
                binding?.secondRecyclerView?.showView()
            }
        } else {
            binding?.secondRecyclerView?.post {
                binding?.secondRecyclerView?.setViewGone()
            }
        }
        binding?.thirdRecyclerView?.post {
            binding?.thirdRecyclerView?.setViewGone()
        }
        // The second row is refilled with this section's children, using mom_id as the count, and
        // scrolled back to its first item.
        section.children?.let { children ->
            secondLevelAdapter.setSections(
                section = children,
                useStandardLayout = true,
                count = section.mom_id
            )
            binding?.secondRecyclerView?.post {
                binding?.secondRecyclerView?.scrollToPosition(0)
            }
        }
    }

    private fun onSecondLevelSelected(selectedTag: Section, shouldApply: Boolean) {
        filterViewModel.setBooleanValue(false)

        // Choosing "All" clears secondSection and uses the first-level section as parent, or the
        // selected tag itself when no first level is set.
        val parent = if (selectedTag.id == Section.All_Id) {
            secondSection = null
            firstSection ?: selectedTag
        } else {
            secondSection = selectedTag
            selectedTag
        }

        val label = if (isArabic) selectedTag.locale.ar else selectedTag.locale.en
        val parentLabel = if (isArabic) parent.locale.ar else parent.locale.en

        // tagName comes from the parent, so under "All" the tag carries the first-level name; the
        // label switch checks the literal id 0, separately from the All_Id test above.
        val tag = Tag(
            tagId = selectedTag.id,
            tagName = parent.name,
            tagLevel = TagLevel.SECOND,
            tagType = selectedTag.type,
            momId = selectedTag.mom_id,
            tagLabel = if (selectedTag.id == 0) parentLabel else label
        )

        // Car models are cleared on every second-level change, whatever the section type;
        // neighborhood is kept.
        filters = filters.copy(carModels = mutableMapOf())

        filters.filterTags.apply {
            // "All" leaves secondTag null, so only the first-level tag narrows the filters.
            secondTag = if (selectedTag.id == Section.All_Id) null else tag
            thirdTag = null
            filterKeys.clear()
        }

        // Same field handling as the first level, except that the main tag is the second-level tag
        // built above.
        val newFilters = filters.copy(
            tag,
            filters.filterTags,
            filters.component3(),
            null,
            filters.component5(),
            filters.component6(),
            false,
            false
        )

        if (shouldApply) filterViewModel.applyFilters(newFilters)

        // The third row is shown only when the picked section has children; otherwise it is
        // removed from layout.
        if (selectedTag.children?.isNotEmpty() == true) {
            binding?.thirdRecyclerView?.post {
                binding?.thirdRecyclerView?.showView()
            }
        } else {
            binding?.thirdRecyclerView?.post {
                binding?.thirdRecyclerView?.setViewGone()
            }
        }

        // The third row is refilled from the picked section's children and scrolled back to the
        // start.
        selectedTag.children?.let { children ->
            thirdLevelAdapter.setSections(
                section = children,
                useStandardLayout = true,
                count = selectedTag.mom_id
            )
            binding?.thirdRecyclerView?.post {
                binding?.thirdRecyclerView?.scrollToPosition(0)
            }
        }
    }

    private fun onThirdLevelSelected(selectedTag: Section, shouldApply: Boolean) {
        filterViewModel.setBooleanValue(false)

        // Under "All" the parent is the remembered second-level section, if there is one.
        val parent = if (selectedTag.id == Section.All_Id) secondSection ?: selectedTag else selectedTag
        val label = if (isArabic) selectedTag.locale.ar else selectedTag.locale.en
        // This comes straight from secondSection, so it is null when no second level is set, and
        // the tag label is then null for id 0.
        val parentLabel = if (isArabic) secondSection?.locale?.ar else secondSection?.locale?.en

        // childrenTags carries the picked section's children, or an empty list when it has none.
        val tag = Tag(
            tagId = selectedTag.id,
            tagName = parent.name,
            tagLevel = TagLevel.THIRD,
            tagType = selectedTag.type,
            momId = selectedTag.mom_id,
            childrenTags = selectedTag.children ?: listOf(),
            tagLabel = if (selectedTag.id == 0) parentLabel else label
        )

        // Only thirdTag and the filter keys change here; the first and second tags and the
        // neighborhood and car-model maps stay as they are.
        filters.filterTags.apply {
            filterKeys.clear()
            thirdTag = if (selectedTag.id == Section.All_Id) null else tag
        }

        val newFilters = filters.copy(
            tag,
            filters.filterTags,
            filters.component3(),
            null,
            filters.component5(),
            filters.component6(),
            false,
            false
        )

        if (shouldApply) filterViewModel.applyFilters(newFilters)
    }
    // endregion

    // region Lifecycle & init
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMainAdsBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters outlive the view, so they are detached before the binding is dropped;
        // setting a RecyclerView's adapter to null unregisters the view from that adapter.
        binding?.firstRecyclerView?.adapter = null
        binding?.secondRecyclerView?.adapter = null
        binding?.thirdRecyclerView?.adapter = null
        binding = null
    }

    // Tab State Saver
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the hidden tab's state is stored here; the visible child is saved by
        // childFragmentManager.
        adsSavedState?.let { outState.putParcelable(SAVED_ADS_STATE, it) }
        forumSavedState?.let { outState.putParcelable(SAVED_FORUM_STATE, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation the child fragment manager restores the shown child by itself, so only
        // the two saved tab states are read back. currentFragment points at that restored child.
        if (savedInstanceState == null) {
            // On first creation the ads tab is shown by default.
            showAdsFragment()
        } else {
            adsSavedState = savedInstanceState.getParcelable(SAVED_ADS_STATE)
            forumSavedState = savedInstanceState.getParcelable(SAVED_FORUM_STATE)
            currentFragment = childFragmentManager.findFragmentById(R.id.fragmentContainer)
        }

        initViews()
        observeViewModel()
    }

    private fun initViews() {
        // Asks the view model to load section data before the three rows get their adapters.
        mainViewModel.getJsonDataFromAsset()
        binding?.firstRecyclerView?.adapter = firstLevelAdapter
        binding?.thirdRecyclerView?.adapter = thirdLevelAdapter
        binding?.secondRecyclerView?.adapter = secondLevelAdapter

        // True in portrait; this decides the bottom bar's visibility and whether the story circles
        // react to login changes.
        val isToggleSwitch = resources.configuration.orientation ==
                Configuration.ORIENTATION_PORTRAIT

        // With no activity attached, the screen is treated as small.
        val isSmallScreen = activity?.isSmallScreen() ?: true

        // The bar is hidden only in landscape on a small screen; in every other case it is shown.
        binding?.bottomAppBar?.setVisibleOrHidden(isToggleSwitch || !isSmallScreen)

        // In landscape this returns early; in portrait, logging out clears the side container's
        // stories and logging in reloads them.
        mainViewModel.loggedIn.observe(viewLifecycleOwner) {
                value ->
            if (!isToggleSwitch) return@observe

            if (!value) {
                binding?.sideFragmentContainer?.getFragment<StoryCirclesFragment?>()?.clearStories()
            } else {
                binding?.sideFragmentContainer?.getFragment<StoryCirclesFragment?>()?.refreshStories()
            }
        }
        // Runs once at view creation so the rows match filters that survived from an earlier view.
        setLocationReady()

        binding?.composeView?.apply {
            // The composition is disposed together with the view tree's lifecycle, so it never
            // outlives the binding.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                val streamsState = mainViewModel.streamsStateFlow
                    .collectAsStateWithLifecycle()

                // The State object itself is passed on, so openStream reads the stream list as it
                // is at click time.
                StreamsList(
                    modifier = Modifier.fillMaxWidth(),
                    state = streamsState,
                    onRefresh = { refreshStreams() },
                    onLoadMore = { loadMoreStreams() },
                    shouldReturn = { dismissFilter() },
                    openStream = { index -> onStreamClick(streamsState, index) }
                )
            }
        }
    }

    private fun refreshStreams() {
        mainViewModel.getActiveStreams()
        // A pull-to-refresh also marks the user as logged in within the view model.
        mainViewModel.setLoggedIn(true)
    }

    private fun dismissFilter() {
        filterViewModel.setBooleanValue(false)
    }

    private fun onStreamClick(
        streamsState: State<StreamsState>,
        position: Int
    ) {
        // On a device without broadcast support, an alert is shown and the stream is not opened.
        if (!isBroadcastSupported()) {
            this.showAlerterFragmentWithResId(messageId = R.string.stream_unsupported_device
            )
            return
        }
        try {
            // Any failure while building or starting the join intent is printed and not rethrown.
            joinStream(streamsState.value, position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeViewModel() {
        // This flag alone switches between the stream list and the top and bottom fragment
        // containers.
        filterViewModel.booleanReadOnlyLiveData.observe(viewLifecycleOwner) {
            updateVisibility(it)
        }
        // Each OpenStreamEvent toggles the list: if it is showing, it is hidden; otherwise streams
        // are requested, the list is shown, and the content is replaced with a copy that has 50dp
        // of bottom padding. collectLatest cancels an earlier handler, and ensureActive stops a
        // cancelled one.
        collectInViewLifecycle {
            OnEvent.events
                .filterIsInstance<OpenStreamEvent>()
                .collectLatest {
                    currentCoroutineContext().ensureActive()
                    if (filterViewModel.booleanReadOnlyLiveData.value == true) {
                        filterViewModel.setBooleanValue(false)
                    } else {
                        mainViewModel.getActiveStreams()
                        filterViewModel.setBooleanValue(true)
                        binding?.composeView?.setContent {
                            val streamsState = mainViewModel.streamsStateFlow
                                .collectAsStateWithLifecycle()

                            StreamsList(
                                modifier = Modifier.fillMaxWidth().padding(bottom = 50.dp),
                                state = streamsState,
                                onRefresh = { refreshStreams() },
                                onLoadMore = { loadMoreStreams() },
                                shouldReturn = { dismissFilter() },
                                openStream = { index -> onStreamClick(streamsState, index) }
                            )
                        }
                    }
                }
        }
        // Filters coming back from the view model replace the local copy, and the row visibility
        // is recomputed from them.
        collectSharedFlowWithFragment(filterViewModel.filterEventFlow) { filters ->
            this@MainAdsFragment.filters = filters
            setLocationReady()
        }
        // The list mode decides which child fragment fills fragmentContainer.
        filterViewModel.modeReadOnlyLiveData.observe(viewLifecycleOwner) { mode ->
            onListModeChanged(mode)
        }
        // A list of one to three section names selects tabs down the rows; an empty list is
        // ignored.
        collectInViewLifecycle {
            mainViewModel.tagsFlow.collect { sectionNames ->
                if (sectionNames.isNotEmpty()) setTags(sectionNames = sectionNames)
            }
        }
        mainViewModel.tagEvent.observe(viewLifecycleOwner, ::openSearch)
        collectFlowWithFragment(mainViewModel.networkState, this) { state ->
            onNetworkStateChanged(state)
        }
        // Each emission replaces the contents of the first row; null is ignored in updateTabList.
        collectStateFlowWithFragment(mainViewModel.sectionsFlow, this) { sections ->
            updateTabList(sections)
        }
    }

    private fun joinStream(streams: StreamsState, streamPosition: Int) {
        // Nothing happens for a user who is not logged in, or when the state holds no stream list.
        if (hjSession.isLoggedIn) {
            streams.streams?.let { ArrayList(it) }?.let {
                    streamsList ->
                val bundle = JoinStreamActivity.bundleForStreams(
                    streams = streamsList,
                    currentStreamPosition = streamPosition,
                    lastKey = streams.lastKey
                )
                if (context != null) {
                    val intent = Intent(context, JoinStreamActivity::class.java)
                    if (bundle != null) {
                        intent.putExtras(bundle)
                    }
                    startActivity(intent)
                }
            }
        }
    }

    private fun loadMoreStreams() {
        mainViewModel.loadMoreStreams()
    }

    private fun isBroadcastSupported(): Boolean {
        // LinkageError is not an Exception, so it gets its own catch and is wrapped in an
        // Exception before being reported.
        return try {
            // Touching the broadcast SDK fails on devices where it cannot be loaded
            BroadcastSession.defaultFlags
            true
        } catch (e: Exception) {
            e.reportException()
            false
        } catch (e: LinkageError) {
            Exception(e).reportException()
            false
        }
    }

    private fun updateVisibility(isStreamShown: Boolean) {
        if (isStreamShown) {
            // Showing the list requests active streams each time the flag turns true.
            mainViewModel.getActiveStreams()
            binding?.topFragmentContainer?.setViewGone()
            binding?.bottomFragmentContainer?.setViewGone()
            binding?.composeView?.showView()
        } else {
            binding?.topFragmentContainer?.showView()
            binding?.bottomFragmentContainer?.showView()
            binding?.composeView?.setViewGone()
        }
    }
    // endregion

    // region Presentation helpers
    private fun setTags(sectionNames: List<String>) {
        // The caller passes only non-empty lists, so index 0 exists here.
        val main = sectionNames[0]

        // Only the deepest name is selected with isClicked = true. Example: ["A", "B"] selects A
        // in the first row without a click and B in the second row with one. Sizes above three
        // select nothing, but clearLocations still runs.
        when (sectionNames.size) {
            1 -> firstLevelAdapter.selectTabByName(
                tag = main,
                recyclerView = binding?.firstRecyclerView,
                isClicked = true
            )

            2 -> {
                val secondLevel = sectionNames[1]
                firstLevelAdapter.selectTabByName(
                    tag = main,
                    recyclerView = binding?.firstRecyclerView,
                    isClicked = false
                )
                secondLevelAdapter.selectTabByName(
                    tag = secondLevel,
                    recyclerView = binding?.secondRecyclerView,
                    isClicked = true
                )
            }

            3 -> {
                val secondLevel = sectionNames[1]
                val thirdLevel = sectionNames[2]
                firstLevelAdapter.selectTabByName(
                    tag = main,
                    recyclerView = binding?.firstRecyclerView,
                    isClicked = false
                )
                secondLevelAdapter.selectTabByName(
                    tag = secondLevel,
                    recyclerView = binding?.secondRecyclerView,
                    isClicked = false
                )
                thirdLevelAdapter.selectTabByName(
                    tag = thirdLevel,
                    recyclerView = binding?.thirdRecyclerView,
                    isClicked = true
                )
            }
        }
        filterViewModel.clearLocations()
    }

    private fun onListModeChanged(mode: ListMode?) {
        when (mode) {
            // Posts and map share the ads fragment, so switching between them keeps the same
            // child; a null mode throws.
            ListMode.MODE_POSTS, ListMode.MODE_MAP -> showAdsFragment()
            ListMode.MODE_FORUM -> showForumFragment()
            null -> throw NoWhenBranchMatchedException()
        }
    }

    private fun openSearch(currentText: String?) {
        // A null search text opens nothing.
        if (currentText == null) return
        val bundle = SearchActivity.createKeywordBundle(currentText)
        if (context != null) {
            val intent = Intent(context, SearchActivity::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            startActivity(intent)
        }
    }

    private fun onNetworkStateChanged(state: NetworkState) {
        when (state) {
            // Every Offline emission shows an alert. Online shows one only after Offline: the
            // sequence Online, Online gives no alert, while Offline then Online gives two.
            NetworkState.Offline -> {
                isOnline = false
                showAlert(
                    title = R.string.connectivity_offline,
                    message = R.string.connectivity_offline,
                    icon = R.drawable.is_offline
                )
            }
            NetworkState.Online -> {
                if (!isOnline) {
                    showAlert(
                        title = R.string.connectivity_online,
                        message = R.string.connectivity_online,
                        icon = R.drawable.is_online
                    )
                }
                isOnline = true
            }
        }
    }

    private fun updateTabList(sections: List<Section>?) {
        sections?.let {
            // The first row uses the non-standard layout, unlike the second and third rows.
            firstLevelAdapter.setSections(
                section = it,
                useStandardLayout = false,
                count = -12
            )
        }
    }

    private fun showForumFragment() {
        // The ads child's state is captured before it is replaced, so returning to ads restores it
        // through setInitialSavedState.
        if (currentFragment is ForumFragment) return
        if (currentFragment is AdsFragment) {
            adsSavedState = childFragmentManager.saveFragmentInstanceState(
                currentFragment!!
            )
        }

        val newFragment = ForumFragment().apply {
            forumSavedState?.let { setInitialSavedState(it) }
        }

        // commit() runs asynchronously, so currentFragment is set immediately; a repeated call
        // then sees the new type and returns early.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, newFragment).commit()
        currentFragment = newFragment
    }

    private fun showAdsFragment() {
        // This mirrors showForumFragment: it returns if the ads tab is already shown, saves the
        // forum state, and restores any saved ads state.
        if (currentFragment is AdsFragment) return
        if (currentFragment is ForumFragment) {
            forumSavedState = childFragmentManager.saveFragmentInstanceState(
                currentFragment!!
            )
        }
        val newFragment = AdsFragment().apply {
            adsSavedState?.let { setInitialSavedState(it) }
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, newFragment).commit()
        currentFragment = newFragment
    }

    private fun setLocationReady() {
        try {
            // A momId of -1 resets the tags and filterTags to fresh defaults, clears the same
            // fields as the level handlers, and returns without touching the rows.
            if (filters.tag.momId == -1) {
                filters = filters.copy(
                    Tag(),
                    FilterTags(),
                    filters.component3(),
                    null,
                    filters.component5(),
                    filters.component6(),
                    false,
                    false
                )
                return
            }

            // The second row is shown when it has sections, and its selection is reset when the
            // filters carry no second tag.
            if (secondLevelAdapter.sections.isNotEmpty()) {
                if (filters.filterTags.secondTag == null) {
                    secondLevelAdapter.resetSelection()
                }
                binding?.secondRecyclerView?.showView()

                // The third row is shown only when it has sections and a second tag is set;
                // otherwise it is hidden after the current message.
                if (thirdLevelAdapter.sections.isNotEmpty() && filters.filterTags.secondTag != null) {
                    if (filters.filterTags.thirdTag == null) {
                        thirdLevelAdapter.resetSelection()
                    }

                    binding?.thirdRecyclerView?.showView()
                } else {
                    binding?.thirdRecyclerView?.post {
                        binding?.thirdRecyclerView?.setViewGone()
                    }
                }
            } else {
                binding?.secondRecyclerView?.post {
                    binding?.secondRecyclerView?.setViewGone()
                }
                binding?.thirdRecyclerView?.post {
                    binding?.thirdRecyclerView?.setViewGone()
                }
            }
        } catch (e: Exception) {
            // Any failure while syncing the rows is printed and not rethrown.
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Bundle keys for the two tab states written in onSaveInstanceState and read back in
         * onViewCreated.
         */
        private const val SAVED_ADS_STATE = "SAVED_ADS_STATE"
        private const val SAVED_FORUM_STATE = "SAVED_FORUM_STATE"
    }
}
