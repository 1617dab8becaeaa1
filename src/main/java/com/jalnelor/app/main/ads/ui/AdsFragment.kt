/*
 * Shows the main ads list in a RecyclerView driven by the activity-scoped AdsViewModel. That view
 * model's state flow feeds the adapter, the load-state footer, scroll restoration and the login
 * and location prompts. Filter events from FilterViewModel go through onFiltersChanged, which
 * stores the filters and requests page 1. For the real-estate case it asks for location first.
 * Paging, pull-to-refresh, retry and permission results all pick searchAds or getAds by
 * hasActiveFilters. Scroll position survives view recreation through the view model's scroll state
 * or the saved bundle, and is applied once after the next list submission. Taps open post screens,
 * the sign-up sheet, seller contact options or follow-tag calls.
 */
package com.jalnelor.app.main.ads.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.TransactionTooLargeException
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apollo.jalnelor.graphql.api.GetSellerContactQuery
import apollo.jalnelor.graphql.api.type.postTypes
import com.garvito.screenWidthDp
import com.garvito.isPortraitMode
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FragmentAdsBinding
import com.jalnelor.app.event.ForumPostUpdateEvent
import com.jalnelor.app.event.ForumPostViewEvent
import com.jalnelor.app.event.OnEvent
import com.jalnelor.app.fetchAds.domain.models.FollowingTag
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.main.ads.ui.adapter.AdsAsyncAdapter
import com.jalnelor.app.main.ads.ui.adapter.LoadState
import com.jalnelor.app.main.ads.ui.adapter.LoadStateAdapter
import com.jalnelor.app.main.ads.ui.vm.AdUiState
import com.jalnelor.app.main.ads.ui.vm.AdsViewModel
import com.jalnelor.app.main.filter.model.Filters
import com.jalnelor.app.main.filter.model.LayoutType
import com.jalnelor.app.main.filter.ui.vm.FilterViewModel
import com.jalnelor.app.main.main.domain.Section
import com.jalnelor.app.main.main.ui.vm.MainViewModel
import com.jalnelor.app.mapProvider.models.MapLocation
import com.jalnelor.app.postDetails.ui.PostsListActivity
import com.jalnelor.app.postDetails.ui.contact.ContactOptionsDialog
import com.jalnelor.app.postDetails.ui.contact.OnContactListener
import com.jalnelor.app.sellerList.ui.SellerListViewModel
import com.jalnelor.app.story.ui.FollowTagStoryActivity
import com.jalnelor.app.util.ListMode
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.jalnelorAlertDialog.ALERT_TYPE
import com.jalnelor.common.jalnelorAlertDialog.JalnelorAlertDialog
import com.jalnelor.common.jalnelorAlertDialog.createAlertDialog
import com.jalnelor.common.jalnelorAlertDialog.showInFragment
import com.jalnelor.common.locationProvider.map.locationProvider.LocationListener
import com.jalnelor.common.locationProvider.map.locationProvider.LocationServicesHJ
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.signup.presentation.SignUpSheet
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.collectStateFlowWithFragment
import com.jalnelor.common.utils.dismissFragmentDialog
import com.jalnelor.common.utils.hasLocationPermission
import com.jalnelor.common.utils.isNetworkAvailable
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.reportThrowable
import com.jalnelor.common.utils.setOnScrolledToEnd
import com.jalnelor.common.utils.setVisibleOrHidden
import com.jalnelor.common.utils.showAlerterFragmentWithResId
import com.jalnelor.common.utils.showFragmentDialog
import com.jalnelor.nativeandroidchat.domain.model.ChatParams
import com.jalnelor.nativeandroidchat.domain.model.ChatSource
import com.jalnelor.nativeandroidchat.presentation.ChatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Hilt injects hjSession through the generated Hilt_AdsFragment base class, so the field is ready
 * once the fragment is attached and before any click or state handler reads it.
 */
@AndroidEntryPoint
class AdsFragment : Hilt_AdsFragment() {
    companion object {
        /**
         * Writes the filters and three flags under the same string keys that onViewStateRestored
         * reads back, so the keys here and there must stay in step.
         */
        fun saveState(
            outState: Bundle, filters: Filters, shouldRetainFragmentState: Boolean,
            isRealState: Boolean, isLocationPermissionGranted: Boolean,
            recyclerState: Parcelable?
        ) {
            outState.putParcelable("filters", filters)
            outState.putBoolean("shouldRetainFragmentState", shouldRetainFragmentState)
            outState.putBoolean("isRealState", isRealState)
            outState.putBoolean("isLocationPermissionGranted", isLocationPermissionGranted)
        }
    }


    /**
     * Set in onCreateView and cleared in onDestroyView. Every view access goes through ?. and
     * quietly does nothing while the fragment has no view, for example when a state emission or
     * posted runnable arrives late.
     */
    private var binding: FragmentAdsBinding? = null
    /**
     * Seeded from the current configuration in onViewCreated, so onConfigurationChanged only
     * relays the list out when the orientation really differs.
     */
    private var lastOrientation: Int = Configuration.ORIENTATION_UNDEFINED

    @Inject
    lateinit var hjSession: HJSession

    /**
     * These three are shared with the host activity, so the ads state, filters and stored scroll
     * state outlive this fragment's view. sellerListViewModel is scoped to this fragment only.
     */
    private val adsViewModel: AdsViewModel by activityViewModels()
    private val filterViewModel: FilterViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val sellerListViewModel: SellerListViewModel by viewModels()

    /**
     * Created on first use and kept for the fragment's whole life rather than the view's, so
     * setupRecycler reattaches the same adapter, and its list, to each new RecyclerView. Ad taps
     * go through the login check in showPostsOrLogin, and openScope switches the list mode to the
     * forum.
     */
    private val adsAdapter by lazy {
        AdsAsyncAdapter(
            openAd = { subList, position, useNewScreen ->
                showPostsOrLogin(subList, position, useNewScreen)
            },
            openScope = {
                filterViewModel.setListMode(ListMode.MODE_FORUM)
            },
            openScopeDetails = { postId ->
                val args = ForumPostDetailsActivity.createArgs(postId, "main")
                context?.let { ctx ->
                    startActivity(Intent(ctx, ForumPostDetailsActivity::class.java).apply {
                        // When createArgs returns null the activity still starts, only without
                        // extras.
                        args?.let { putExtras(it) }
                    })
                }
            }
        )
    }

    /**
     * Built once from the context present on first use. If first touched while detached it is null
     * and stays null, because lazy caches the result.
     */
    private val contactDialog by lazy {
        context?.let { ContactOptionsDialog(it, contactOptionsListener()) }
    }

    /**
     * Registered while the fragment is constructed, since the Activity Result API requires
     * registration before the fragment reaches CREATED.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        // Either fine or coarse location is enough, as in hasLocationPermission.
        val granted = permissions.values.any { it }
        locationPermissionGranted = granted

        // On a grant the location dialog is dismissed and page 1 is fetched, by search when
        // filters are active and by plain fetch otherwise.
        if (granted) {
            alertDialog?.dismiss()
            if (hasActiveFilters(filters)) {
                adsViewModel.searchAds(filters, 1)
            } else {
                adsViewModel.getAds(filters, 1)
            }
        } else {
            // Without permission the list is emptied and the dialog offers the app settings
            // screen, whose return is handled by handlePermissionResult.
            adsAdapter.clearAds()
            showConfirmDialog()
        }
    }

    /**
     * Registered in onAttach, which is still before CREATED. The settings screen returns no grant
     * data, so its callback re-checks the permission itself.
     */
    private lateinit var appSettingsLauncher: ActivityResultLauncher<Intent>

    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Replaced in onViewCreated from the view model, then in onViewStateRestored from the bundle,
     * which runs later, and again on every filter event in onFiltersChanged.
     */
    var filters = Filters()
    private var isConfigChange = true
    private var savedRecyclerState: Parcelable? = null
    private var hasSavedRecyclerState = false
    /**
     * Set to true once the view has been destroyed while the fragment lives on, and saved with the
     * other flags.
     */
    private var shouldRetainState = false
    /**
     * The seller picked in the adapter's seller callback, together with sellerName, is what
     * openChat sends to the chat screen.
     */
    private var selectedSellerId: Int? = null
    private var savedFragmentState: Fragment.SavedState? = null
    private var loadStateAdapter: LoadStateAdapter? = null
    private var alertDialog: JalnelorAlertDialog? = null
    private var sellerName: String? = null
    /**
     * Recomputed on each filter event. While it is true, loading page 1 waits for location
     * permission in handleAdsState, loadAds and onFiltersChanged.
     */
    private var isRealState: Boolean = false
    /**
     * Set by the permission callbacks and by a found location. It is saved in the bundle, so a
     * restored fragment does not ask again before it checks.
     */
    private var locationPermissionGranted: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appSettingsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                handlePermissionResult()
            }
    }

    /**
     * The relayout is posted to the list so it runs after the view has taken the new
     * configuration. A change that keeps the orientation leaves the layout manager alone.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val orientationChanged = lastOrientation != newConfig.orientation
        if (orientationChanged) {
            lastOrientation = newConfig.orientation
            binding?.adsList?.post { relayoutRecycler() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Android 13 (TIRAMISU) and later use the typed getParcelable, and older versions use the
        // deprecated untyped call. Each branch yields null when the key is missing.
        val recyclerState = savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("recyclerViewState", Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("recyclerViewState")
            }
        }

        savedRecyclerState = recyclerState
        // Set here and in onViewStateRestored, and cleared once the position is restored; while
        // true, new filters do not scroll the list back to the top.
        hasSavedRecyclerState = recyclerState != null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached here (false), because the fragment manager adds the returned
        // view to the container.
        binding = FragmentAdsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The binding is dropped so the fragment does not keep the destroyed view tree alive. The
     * adapter and fields stay for the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        shouldRetainState = true
        binding = null
    }

    /**
     * saveRecyclerState first copies the layout manager state into the view model, which covers a
     * return from the back stack where no bundle is restored. The bundle copy below covers
     * recreation from saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveRecyclerState()
        binding?.adsList?.layoutManager?.onSaveInstanceState()
        val recyclerState = binding?.adsList?.layoutManager?.onSaveInstanceState()
        recyclerState?.let {
            outState.putParcelable("recyclerViewState", it)
        }
        saveState(
            outState, filters, shouldRetainState, isRealState,
            locationPermissionGranted, savedRecyclerState
        )
    }

    /**
     * The filters are read from the view model before setupRecycler because configureLayoutManager
     * uses filters.layoutType in portrait. The observers start only after the adapter is attached,
     * so the first state emission fills a ready list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { setupWindowInsets(it) }
        lastOrientation = resources.configuration.orientation
        filters = adsViewModel.currentFilters
        setupRecycler()
        observeViewModel()
        setupEventSubscriptions()
        setupClickListeners()
    }

    /**
     * Runs after onViewCreated, so on recreation the bundle values here replace the filters just
     * taken from the view model. With a null bundle every field keeps its current value.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        savedInstanceState?.let { bundle ->
            savedFragmentState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("ads_fragment_state", Fragment.SavedState::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("ads_fragment_state") as? Fragment.SavedState
            }

            filters = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // A missing or wrong-typed entry falls back to a default Filters(), never to null.
                bundle.getParcelable("filters", Filters::class.java) ?: Filters()
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("filters") as? Filters ?: Filters()
            }
            isConfigChange = bundle.getBoolean("isConfigChange", false)
            shouldRetainState = bundle.getBoolean("shouldRetainFragmentState", false)
            isRealState = bundle.getBoolean("isRealState", false)
            locationPermissionGranted = bundle.getBoolean(
                "isLocationPermissionGranted",
                false
            )

            val recyclerState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("recyclerViewState", Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("recyclerViewState")
            }
            savedRecyclerState = recyclerState
            hasSavedRecyclerState = recyclerState != null
        }
    }

    /**
     * Delegates to HjWindowInsetsHelper: motion-event splitting on the root, and a margin listener
     * on the list for system insets.
     */
    private fun setupWindowInsets(binding: FragmentAdsBinding) {
        HjWindowInsetsHelper.apply {
            enableMotionEventSplitting(binding.root)
            installMarginListener(binding.adsList)
        }
    }

    private fun observeViewModel() {
        // Each state emission goes through handleAdsState, which updates the footer, the list,
        // scroll restoration, login and location prompts, and the header.
        collectStateFlowWithFragment(adsViewModel.adsStateFlow, this) { state ->
            handleAdsState(state)
        }

        // The tag-status flow sets the switch to the reported value. The follow and unfollow flows
        // below force it on or off for any non-null value, and null is ignored by all three.
        collectStateFlowWithFragment(adsViewModel.tagStatusFlow, this) { isTagged ->
            applyCheckedState(isTagged)
        }

        collectStateFlowWithFragment(adsViewModel.followStatusFlow, this) { isTagged ->
            checkSwitchOn(isTagged)
        }

        collectStateFlowWithFragment(adsViewModel.unFollowStatusFlow, this) { isTagged ->
            uncheckSwitch(isTagged)
        }

        // The progress dialog shown before getSellerContact is dismissed when the contact arrives,
        // whether or not there is one to show.
        sellerListViewModel.contact.observe(viewLifecycleOwner) { user ->
            this.dismissFragmentDialog()
            showContactOptions(user)
        }

        lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each start.
            // collectLatest cancels a still-running handler when a newer filter event arrives, and
            // null events are skipped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                filterViewModel.filterEventFlow.filterNotNull().collectLatest {
                    // Filter events that arrive while the list mode is MODE_MAP are ignored, so
                    // map-mode changes never reload this list.
                    if (filterViewModel.modeReadOnlyLiveData.value == ListMode.MODE_MAP) return@collectLatest
                    if (isAdded)
                        mainViewModel.setLoggedIn(true)
                    onFiltersChanged(it)
                }
            }
        }
    }

    /**
     * For either event type, the loop finds the first AdItem whose id, as a string, equals
     * event.postId. It passes the index within adsListItem, which counts non-ad rows too, and then
     * stops. For example, with [header, ad 7, ad 9] and postId "9" the index is 2.
     */
    private fun setupEventSubscriptions() {
        lifecycleScope.launch {
            OnEvent.subscribeToLastEvent<ForumPostUpdateEvent> { event ->
                adsViewModel.adsStateFlow.value.adsListItem.forEachIndexed { index, adModel ->
                    if ((adModel as? AdsListItem.AdItem)?.ad?.id.toString() == event.postId) {
                        adsViewModel.onPostUpdate(event, index)
                        return@subscribeToLastEvent
                    }
                }
            }
        }

        lifecycleScope.launch {
            OnEvent.subscribeToLastEvent<ForumPostViewEvent> { event ->
                adsViewModel.adsStateFlow.value.adsListItem.forEachIndexed { index, adModel ->
                    if ((adModel as? AdsListItem.AdItem)?.ad?.id.toString() == event.postId) {
                        adsViewModel.onPostUpdate(event, index)
                        return@subscribeToLastEvent
                    }
                }
            }
        }
    }

    /**
     * The notAvailableLayout tap opens the follow-tag story for the current tag.
     */
    private fun setupClickListeners() {
        binding?.notAvailableLayout?.let { btn ->
            btn.setOnSingleClickListener {
                openFollowTagStory()
            }
        }

        binding?.switchButton?.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                // The new checked state is inverted: turning the switch on passes tagged = false,
                // which toggleFollowTag turns into a follow request.
                toggleFollowTag(tagged = isChecked.not())
            }
        }
    }

    /**
     * Called when the settings screen returns. Unlike the launcher callback, a denial here only
     * clears the list and does not show the dialog again.
     */
    private fun handlePermissionResult() {
        val granted = hasLocationPermission()
        if (granted) {
            locationPermissionGranted = true
            alertDialog?.dismiss()
            if (hasActiveFilters(filters)) {
                adsViewModel.searchAds(filters, 1)
            } else {
                adsViewModel.getAds(filters, 1)
            }
        } else {
            locationPermissionGranted = false
            adsAdapter.clearAds()
        }
    }

    private fun relayoutRecycler() {
        binding?.adsList?.let { configureLayoutManager(it) }
    }

    /**
     * Runs posted from handleAdsState, after the submitted list reaches the adapter.
     */
    private fun restoreRecyclerState() {
        // The scroll state comes from the view model, or else from the saved bundle, and is cleared
        // right after, so it is applied only once.
        binding?.adsList?.layoutManager?.onRestoreInstanceState(
            adsViewModel.scrollStateFlow.value ?: savedRecyclerState
        )
        adsViewModel.setScrollState(null)
        savedRecyclerState = null
        hasSavedRecyclerState = false
    }

    /**
     * The view model is shared with the activity, so the state stored here outlives this view and
     * is read back by restoreRecyclerState.
     */
    private fun saveRecyclerState() {
        binding?.adsList?.layoutManager?.let { layoutManager ->
            val state: Parcelable? = layoutManager.onSaveInstanceState()
            adsViewModel.setScrollState(state)
        }
    }

    /**
     * The load-state adapter is created anew for each view, but the ads adapter is reused. The
     * cache of 20 item views and the absent item animator make updates rebind without animation.
     */
    private fun setupRecycler() {
        loadStateAdapter = LoadStateAdapter { retryLoading() }
        loadStateAdapter?.let { adapter ->
            binding?.adsList?.let { recyclerView ->
                recyclerView.setHasFixedSize(true)
                recyclerView.setItemViewCacheSize(20)
                recyclerView.setItemAnimator(null)
                configureLayoutManager(recyclerView)
                // Scrolling to the end only asks loadNextPage, which drops the request while a
                // load is running or no further page exists.
                recyclerView.setOnScrolledToEnd {
                    loadNextPage()
                }
                // The ConcatAdapter places the ads first and the single load-state row after them,
                // at the bottom of the list.
                binding?.adsList?.adapter = ConcatAdapter(adsAdapter, adapter)
            }
        }
        binding?.swipeRefresh?.apply {
            setOnRefreshListener {
                loadAds()
            }
            setColorSchemeResources(R.color.colorPrimary)
        }
        adsAdapter.setSellerCallback { phoneNumber, sellerId, sellerName ->
            selectedSellerId = sellerId
            this.sellerName = sellerName

            // A logged-out user gets the sign-up sheet, and its action fetches the contact. A
            // logged-in user with a null phone number gets nothing.
            if (!hjSession.isLoggedIn) {
                SignUpSheet.show(
                    action = { fetchSellerAfterSignUp(phoneNumber) },
                    fragmentManager = childFragmentManager
                )
            } else {
                phoneNumber?.let { id ->
                    showFragmentDialog()
                    sellerListViewModel.getSellerContact(id)
                }
            }
        }
    }

    /**
     * Runs as the sign-up sheet's action. It shows the same progress dialog that the contact
     * observer dismisses when the result arrives.
     */
    private fun fetchSellerAfterSignUp(phoneNumber: String?) {
        showFragmentDialog()
        phoneNumber?.let { sellerListViewModel.getSellerContact(it) }
    }

    /**
     * Picks the layout manager from the orientation and the width, where a width of at least 600
     * dp counts as a tablet. Portrait tablets get a two-column grid with WIDE items. Portrait
     * phones get a vertical list with the filters' layout type and bottom padding of
     * ad_item_height. Landscape gets a grid of 3 columns on tablets or 2 otherwise, with WIDE
     * items and no bottom padding.
     */
    private fun configureLayoutManager(recyclerView: RecyclerView) {
        val context = recyclerView.context ?: return
        val isPortrait = context.isPortraitMode()
        val isTablet = context.screenWidthDp >= 600

        when {
            isPortrait && isTablet -> {
                recyclerView.layoutManager = GridLayoutManager(context, 2)
                adsAdapter.setLayoutType(LayoutType.WIDE)
            }
            isPortrait -> {
                recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adsAdapter.setLayoutType(filters.layoutType)
                recyclerView.setPadding(
                    10, 0, 10,
                    context.resources.getDimensionPixelSize(R.dimen.ad_item_height)
                )
            }
            else -> {
                val spanCount = if (isTablet) 3 else 2
                recyclerView.layoutManager = GridLayoutManager(context, spanCount)
                adsAdapter.setLayoutType(LayoutType.WIDE)
                recyclerView.setPadding(10, 0, 10, 0)
            }
        }
    }

    /**
     * With a network connection it retries page 1 while still on page 1, and otherwise the page
     * after the current one. For example, current page 1 gives 1 and current page 4 gives 5.
     * Offline it only shows the network error alert.
     */
    private fun retryLoading() {
        val cntx = context
        if (cntx != null && cntx.isNetworkAvailable()) {
            val nextPage =
                adsViewModel.adsStateFlow.value.adsCurrentPage + if (adsViewModel.adsStateFlow.value.adsCurrentPage == 1) 0 else 1
            if (hasActiveFilters(filters)) {
                adsViewModel.searchAds(filters, nextPage)
            } else {
                adsViewModel.getAds(filters, nextPage)
            }
        } else this.showAlerterFragmentWithResId(R.string.network_error_has_been_found)
    }

    /**
     * Guarded by adsHasNext and isLoading, so repeated end-of-scroll callbacks during one load
     * send one request. For example, current page 2 asks for page 3.
     */
    private fun loadNextPage() {
        val state = adsViewModel.adsStateFlow.value
        if (state.adsHasNext && !state.isLoading) {
            val nextPage = state.adsCurrentPage + 1
            if (hasActiveFilters(filters)) {
                adsViewModel.searchAds(filters, nextPage)
            } else {
                adsViewModel.getAds(filters, nextPage)
            }
        }
    }

    /**
     * A negative position is ignored. A logged-out user on a feed whose data sets mustLoginToView
     * gets a prompt whose confirm action leads to sign-up and then to the post.
     */
    private fun showPostsOrLogin(
        subList: List<Ad>, position: Int, useNewScreen: Boolean
    ) {
        if (position < 0) return

        // If the data is null, mustLogin is false and the post opens directly.
        val ads = adsViewModel.adsStateFlow.value.fetchAds.data
        val mustLogin = ads?.mustLoginToView == true

        if (!hjSession.isLoggedIn && mustLogin) {
            this@AdsFragment.showInFragment(
                getString(com.jalnelor.core_android.R.string.session_invalid_message_first_line),
                getString(com.jalnelor.core_android.R.string.session_invalid_message_second_line),
                getString(com.jalnelor.res.R.string.follow_tag),
                getString(com.jalnelor.res.R.string.cancel),
                true,
                ALERT_TYPE.NORMAL,
                R.color.colorPrimary,
                { showSignUpForAds(subList, position, useNewScreen) },
            )
        } else {
            openPostDetail(subList, position, useNewScreen)
        }
    }

    /**
     * TOPIC posts open the forum details screen. Other posts open PostsListActivity with either a
     * list of posts or only the tapped ad.
     */
    private fun openPostDetail(
        subList: List<Ad>, position: Int, useNewScreen: Boolean
    ) {
        if (position < 0) return
        val ad = subList[position]
        if (ad.postTypes == postTypes.TOPIC) {
            val args = ForumPostDetailsActivity.createArgs(
                forumPost = ad.id,
                source = "main"
            )
            context?.let { ctx ->
                startActivity(Intent(ctx, ForumPostDetailsActivity::class.java).apply {
                    args?.let { putExtras(it) }
                })
            }
        } else {
            // Large lists are cut to at most 15 ads, starting up to 3 before the selected one
            val adsSize = subList.size
            var finalIndex = position
            var startIndex = 0

            // Worked example: position 10 in a 40-item list gives startIndex 7, finalIndex 3 and
            // endIndex 22, so 15 ads are sent with the tapped one at index 3. Position 38 gives
            // 35..40 (5 ads), again at index 3. Position 2 gives 0..15 at index 2.
            if (position > 3) {
                startIndex = position - 3
                finalIndex = 3
            }

            var endIndex = startIndex + 15
            if (endIndex > adsSize) {
                endIndex = adsSize
            }

            if (useNewScreen) {
                try {
                    // Only lists longer than 25 are cut to the window. Shorter lists go whole,
                    // with the original position.
                    if (adsSize > 25) {
                        val list = ArrayList(subList.subList(startIndex, endIndex))
                        val args = PostsListActivity.createPostsBundle(
                            posts = list,
                            currentPostPosition = finalIndex,
                            currentPageKey = adsViewModel.adsStateFlow.value.adsCurrentPage,
                            filters = filters
                        )
                        context?.let { ctx ->
                            startActivity(Intent(ctx, PostsListActivity::class.java).apply {
                                args?.let { putExtras(it) }
                            })
                        }

                    } else {
                        val args = PostsListActivity.createPostsBundle(
                            posts = ArrayList(subList),
                            currentPostPosition = position,
                            currentPageKey = adsViewModel.adsStateFlow.value.adsCurrentPage,
                            filters = filters
                        )
                        context?.let { ctx ->
                            startActivity(Intent(ctx, PostsListActivity::class.java).apply {
                                args?.let { putExtras(it) }
                            })
                        }
                    }
                } catch (ex: TransactionTooLargeException) {
                    ex.reportException()
                    val args = PostsListActivity.createPostBundle(
                        post = ad, source = "ad"
                    )
                    context?.let { ctx ->
                        startActivity(Intent(ctx, PostsListActivity::class.java).apply {
                            args?.let { putExtras(it) }
                        })
                    }
                } catch (ex: Throwable) {
                    ex.reportThrowable()
                    val args = PostsListActivity.createPostBundle(
                        post = ad, source = "ad"
                    )
                    context?.let { ctx ->
                        startActivity(Intent(ctx, PostsListActivity::class.java).apply {
                            args?.let { putExtras(it) }
                        })
                    }
                }
            } else {
                // When the adapter asks for the old screen, only the tapped ad is passed.
                val args = PostsListActivity.createPostBundle(
                    post = ad, source = "ad"
                )
                context?.let { ctx ->
                    startActivity(Intent(ctx, PostsListActivity::class.java).apply {
                        args?.let { putExtras(it) }
                    })
                }
            }
        }
    }

    /**
     * Runs after a successful sign-up. The main view model is marked logged in, while the fragment
     * is still added, before the post opens.
     */
    private fun showPostsAfterSignUp(subList: List<Ad>, position: Int, useNewScreen: Boolean) {
        if (isAdded)
            mainViewModel.setLoggedIn(true)
        openPostDetail(subList, position, useNewScreen)
    }

    private fun showSignUpForAds(subList: List<Ad>, position: Int, useNewScreen: Boolean) {
        // Shown on the parent fragment manager, whereas the seller sign-up in setupRecycler uses
        // childFragmentManager.
        SignUpSheet.show(
            action = { showPostsAfterSignUp(subList, position, useNewScreen) },
            fragmentManager = parentFragmentManager
        )
    }

    /**
     * Position -1 makes openPostDetail return at once, so after sign-up only the logged-in flag is
     * set and no post opens. The grid-mode flag is passed as useNewScreen.
     */
    private fun showSignUpForList(subList: List<Ad>) {
        showSignUpForAds(subList, -1, adsAdapter.getGridMode())
    }

    /**
     * A dialog that is already showing is not stacked again. The reference is kept so a later
     * grant can dismiss it, and the confirm action opens the app settings.
     */
    private fun showConfirmDialog() {
        if (alertDialog?.isShowing == true) {
            return
        }
        alertDialog = this.createAlertDialog(
            getString(R.string.alert),
            getString(R.string.location_needed_message_first_line),
            getString(R.string.location_needed_message_second_line),
            getString(com.jalnelor.res.R.string.cancel),
            true,
            ALERT_TYPE.NORMAL,
            R.color.colorPrimary,
            { openAppSettings() },
            {},
            {},
            true,
            true,
        )
    }

    private fun openAppSettings() {
        // The bail-out covers a detached fragment. The intent opens this app's details page, and
        // nothing happens when no activity resolves it.
        if (!isAdded || isDetached || activity == null) return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", context?.packageName, null)
        intent.setData(uri)
        val activity = context?.let { intent.resolveActivity(it.packageManager) }
        if (activity != null) {
            try {
                appSettingsLauncher.launch(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                startActivity(intent)
            }
        }
    }

    /**
     * Uses the seller name and id stored by the seller callback, and closes the contact dialog
     * after the chat screen starts.
     */
    private fun openChat() {
        val intent = Intent(activity, ChatActivity::class.java)
        intent.putExtra(
            "chat_params", ChatParams(
                sellerName,
                selectedSellerId,
                null,
                false,
                null,
                null,
                ChatSource.SELLERLIST,
            )
        )
        startActivity(intent)
        contactDialog?.dismiss()
    }

    /**
     * Needs an attached activity. A found location marks permission granted and sends its latitude
     * and longitude to the seller list view model, a null location is ignored, and errors do
     * nothing.
     */
    private fun requestLocation() {
        val activity = activity ?: return
        if (!isAdded) return
        val locationProvider = LocationServicesHJ(activity)
        locationProvider.requestLocation(object : LocationListener {
            override fun onLocationFound(location: Location?) {
                locationPermissionGranted = true
                location?.let { sellerListViewModel.submitGeoLocation(it.latitude, it.longitude) }
            }

            override fun onLocationError() {
            }
        })
    }

    /**
     * Any of these filters sends requests to searchAds instead of getAds. A tag, a layout type or
     * the near option alone does not count, so filters holding only a tag use getAds.
     */
    private fun hasActiveFilters(filters: Filters): Boolean {
        return filters.run {
            isHideShowRooms ||
                    selectedCities.isNotEmpty() ||
                    selectedNeighborhood.isNotEmpty() ||
                    selectedRegions.isNotEmpty() ||
                    geoCity != null ||
                    carExtraInfo != null ||
                    selectedModels.isNotEmpty()
        }
    }

    /**
     * The follow button needs a non-blank tag label and tag name, a tag section other than the
     * main one, and a logged-in session.
     */
    private fun shouldShowFollowButton(): Boolean {
        val hasTag = !filters.tag.tagLabel.isNullOrBlank() && !filters.tag.tagName.isNullOrBlank()

        val isNonMainSection = filters.tag.momId != Section.MainSection.id
        return hasTag && isNonMainSection && hjSession.isLoggedIn
    }

    /**
     * Shown only when the dialog exists and is not already showing, and only for a contact with a
     * mobile number. Otherwise the result is dropped.
     */
    private fun showContactOptions(contact: GetSellerContactQuery.SellerContact?) {
        if (contact == null) return

        if (contactDialog?.isShowing == false) {
            contact.contactMobile?.let {
                contactDialog?.showContactOptions(
                    showAgreeButton = false,
                    title = contact.contactText,
                    phoneNumber = it,
                    ad = null
                )
            }
        }
    }

    /**
     * ACTION_DIAL only fills in the dialer and needs no call permission. If starting it throws,
     * the error is printed and the contact dialog stays open.
     */
    private fun dialPhone(number: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$number")
            startActivity(intent)
            contactDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With exactly one selected model its name is appended, so a tag label "A" and a model "B"
     * give "A B". The trim removes the leading space when the label is empty. Follow visibility is
     * posted so it runs after the layout's pending work.
     */
    private fun updateHeaderText() {
        var extraNameToSelectedModel = ""

        if (filters.selectedModels.size == 1) {
            extraNameToSelectedModel = " ${filters.selectedModels.values.firstOrNull()?.name}"
        }
        binding?.notAvailableLayout?.post { setFollowVisibility() }
        binding?.textView15?.text = context?.getString(
            R.string.ads_for_your_query,
            (filters.tag.tagLabel + extraNameToSelectedModel).trim()
        )

    }

    /**
     * Logged-out users and filters without a tag name send nothing. The model carries the tag
     * name, the first selected city, a model id only when exactly one model is selected and its
     * name parses as an integer, and a fresh random id for each request.
     */
    private fun toggleFollowTag(tagged: Boolean) {
        if (hjSession.isLoggedIn) {
            val tagName = filters.tag.tagName ?: return

            val cityName = filters.selectedCities.values.firstOrNull()?.name
            val modelId = if (filters.selectedModels.size == 1)
                filters.selectedModels.values.firstOrNull()?.name?.toIntOrNull() else null

            val id = UUID.randomUUID().toString()
            val model = FollowingTag(tagName, null, cityName, modelId, id)

            if (!tagged) {
                adsViewModel.followTag(followTag = model)
            } else {
                adsViewModel.unFollowTag(followTag = model)
            }
        }
    }

    /**
     * Stops the refresh spinner once loading ends. A state with an error keeps the list already
     * shown, and shows only the error row.
     */
    private fun handleAdsState(state: AdUiState) {
        if (binding?.swipeRefresh?.isRefreshing == true && !state.isLoading) {
            binding?.swipeRefresh?.isRefreshing = false
        }

        // The load-state row is updated at once, before the list goes to the adapter: the row
        // leaves before a new first page goes in, so that page shows from its top. (A posted
        // update waits while the list is not attached to its window, and the adapter's diff
        // could then land beside a loading row, which the list keeps as its anchor.)
        updateLoadState(state)
        // Updating the footer first removes the loading row before a new first page arrives, so
        // the page shows from its top.
        if (!state.hasError) {
            adsAdapter.submitList(state.adsListItem)
        }

        // A pending scroll state from either source is restored once, after this submission.
        // restoreRecyclerState clears both sources so later emissions do not jump back.
        if (adsViewModel.scrollStateFlow.value != null || savedRecyclerState != null) {
            scheduleRestoreRecycler()
        }
        val ads = state.fetchAds.data
        val mustLogin = ads?.mustLoginToView == true
        val doesNotFollowingTag = hjSession.isLoggedIn.not()
        // For a logged-out user on a feed that requires login, each emission with at least one ad
        // shows the follow-tag prompt with the current ads.
        if (doesNotFollowingTag && mustLogin && state.adsListItem.isNotEmpty()) {
            val adsPosts =
                state.adsListItem.mapNotNull { (it as? AdsListItem.AdItem)?.ad }
            if (adsPosts.isNotEmpty()) {
                showFollowTagDialog(adsPosts)
            }
        }

        // In the real-estate case, a state arriving before permission is known asks for it.
        // requestLocationPermission either loads page 1 now or leaves it to the launcher callback.
        if (isRealState) {
            if (!locationPermissionGranted) {
                requestLocationPermission()
            }
        }
        updateHeaderText()
    }

    private fun scheduleRestoreRecycler() {
        binding?.adsList?.post { restoreRecyclerState() }
    }

    private fun requestLocationPermission() {
        // With fine or coarse location already held, page 1 loads at once; otherwise the launcher
        // callback loads it.
        if (context != null && hasLocationPermission()) {
            locationPermissionGranted = true
            if (hasActiveFilters(filters)) {
                adsViewModel.searchAds(filters, 1)
            } else {
                adsViewModel.getAds(filters, 1)
            }
        } else {
            permissionLauncher.launch(locationPermissions)
        }
    }

    /**
     * Uses the same texts as the login prompt in showPostsOrLogin. Confirming goes to sign-up
     * through showSignUpForList.
     */
    private fun showFollowTagDialog(subList: List<Ad>) {
        this@AdsFragment.showInFragment(
            getString(com.jalnelor.core_android.R.string.session_invalid_message_first_line),
            getString(com.jalnelor.core_android.R.string.session_invalid_message_second_line),
            getString(com.jalnelor.res.R.string.follow_tag),
            getString(com.jalnelor.res.R.string.cancel),
            true,
            ALERT_TYPE.NORMAL,
            R.color.colorPrimary,
            { showSignUpForList(subList) },
        )
    }

    /**
     * An error shows the error row. When nothing is loading, or the pull-to-refresh spinner is
     * showing (or there is no view), the row is hidden so only one indicator appears. Otherwise it
     * shows 3 placeholder rows below existing ads, or 6 on an empty list.
     */
    private fun updateLoadState(state: AdUiState) {
        if (state.hasError) {
            loadStateAdapter?.updateLoadState(LoadState.Error(resources.getString(R.string.unknown_error)))
        } else if (!state.isLoading || binding?.swipeRefresh?.isRefreshing != false) {
            loadStateAdapter?.updateLoadState(LoadState.NotLoading)
        } else {
            val count = if (adsAdapter.itemCount > 0) {
                3
            } else {
                6
            }
            loadStateAdapter?.updateLoadState(LoadState.Loading(count))
        }
    }

    /**
     * A null status leaves the switch as it is.
     */
    private fun applyCheckedState(isTagged: Boolean?) {
        isTagged?.let { binding?.switchButton?.isChecked = it }
    }

    private fun checkSwitchOn(isTagged: Boolean?) {
        if (isTagged != null) {
            binding?.switchButton?.isChecked = true
        }
    }

    private fun uncheckSwitch(isTagged: Boolean?) {
        if (isTagged != null) {
            binding?.switchButton?.isChecked = false
        }
    }

    /**
     * Order matters here: the filters are stored in the fragment and the view model, the map
     * location is set or cleared, the header is updated and the list scrolls to the top unless a
     * saved position is waiting. Then isRealState is recomputed and page 1 is requested. Last, the
     * following status is checked.
     */
    private fun onFiltersChanged(newFilters: Filters) {
        filters = newFilters
        adsViewModel.currentFilters = newFilters

        // With the near option on, the adapter gets the filters' coordinates, and otherwise null.
        // The adapter uses these to show the user's location.
        if (adsViewModel.currentFilters.isNearEnabled) {
            adsAdapter.setUserLocation(
                MapLocation(
                    filters.location.lat,
                    filters.location.long
                )
            )
        } else {
            adsAdapter.setUserLocation(null)
        }
        updateHeaderText()
        if (!hasSavedRecyclerState)
            binding?.adsList?.post { scrollToTop() }

        // True for tag section id 2, or when the tag name or the tag type name equals this fixed
        // string literal.
        isRealState = filters.tag.momId == 2
                || filters.tag.tagName == "\u062d\u0631\u0627\u062c \u0627\u0644\u0639\u0642\u0627\u0631"
                || filters.tagTypeName == "\u062d\u0631\u0627\u062c \u0627\u0644\u0639\u0642\u0627\u0631"
        // Active filters search with setLoading(false). Otherwise setLoading(true) is set, and the
        // real-estate case asks for location and permission instead of calling getAds directly.
        if (hasActiveFilters(filters)) {
            adsViewModel.setLoading(false)
            adsViewModel.searchAds(filters, 1)
        } else {
            adsViewModel.setLoading(true)
            if (!isRealState) {
                adsViewModel.getAds(filters, 1)
            } else {
                requestLocation()
                requestLocationPermission()
            }
        }

        saveFollowingTag()
    }

    /**
     * Runs on pull-to-refresh. In the real-estate case without permission nothing is requested.
     */
    private fun loadAds() {
        if (isAdded)
            mainViewModel.setLoggedIn(true)
        if (hasActiveFilters(filters)) {
            adsViewModel.searchAds(filters, 1)
        } else {

            if (!isRealState) {
                adsViewModel.getAds(filters, 1)
            } else {
                if (locationPermissionGranted) {
                    adsViewModel.getAds(filters, 1)
                }
            }
        }
    }

    /**
     * Asks the view model whether the current tag is followed. The answer comes back on
     * tagStatusFlow and sets the switch. It is skipped without a view or a tag name, and the model
     * is built as in toggleFollowTag.
     */
    private fun saveFollowingTag() {
        if (!isAdded || view == null) return
        val tagName = filters.tag.tagName ?: return

        val cityName = filters.selectedCities.values.firstOrNull()?.name
        val modelId = if (filters.selectedModels.size == 1)
            filters.selectedModels.values.firstOrNull()?.name?.toIntOrNull() else null

        val id = UUID.randomUUID().toString()
        val model = FollowingTag(tagName, null, cityName, modelId, id)
        try {
            adsViewModel.isFollowingTag(model)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows or hides the follow layout per shouldShowFollowButton.
     */
    private fun setFollowVisibility() {
        binding?.notAvailableLayout?.let { it.setVisibleOrHidden(shouldShowFollowButton()) }
    }

    /**
     * The thumbnail comes from the first ad, and any exception from getAdAt, such as on an empty
     * list, gives an empty string. Without a tag name nothing opens.
     */
    private fun openFollowTagStory() {
        val thumbnailUrl: String? = try {
            adsAdapter.getAdAt(0).thumbUrl
        } catch (e: Exception) {
            null
        }
        val tagName = filters.tag.tagName ?: return
        val args = FollowTagStoryActivity.createArguments(tagName = tagName, thumbnailUrl = thumbnailUrl ?: "")
        context?.let { ctx ->
            startActivity(Intent(ctx, FollowTagStoryActivity::class.java).apply {
                args?.let { putExtras(it) }
            })
        }
    }

    private fun scrollToTop() {
        binding?.adsList?.scrollToPosition(0)
    }

    /**
     * Contacting from an ad opens the chat with the stored seller, and a call request opens the
     * dialer. The other callbacks do nothing.
     */
    private fun contactOptionsListener(): OnContactListener {
        return object : OnContactListener {
            override fun onAdContacted(ad: Ad?) {
                openChat()
            }

            override fun onCallNumber(number: String) {
                dialPhone(number)
            }

            override fun onMessageWithAd(phone: String, ad: Ad) {
            }

            fun onOpenEMail(emails: Array<String>) {
            }

        }
    }
}
