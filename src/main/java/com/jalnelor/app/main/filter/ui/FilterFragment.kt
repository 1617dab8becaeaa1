/*
 * Drives the filter bar above a listing by turning taps into edits of a Filters value and passing
 * them to an activity-scoped FilterViewModel. It redraws chip labels, icons and visibility from
 * the Filters flow that model emits. Region, city, neighbourhood and year lists come from the view
 * model and are cached in fields so the selection sheets can open with them. Selecting exactly one
 * region or one city triggers loading of the level below it. The local filters field mirrors the
 * last state received and is the base every edit copies from.
 */
package com.jalnelor.app.main.filter.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import apollo.jalnelor.graphql.api.UserRolesQuery

import com.jalnelor.app.R
import com.jalnelor.app.databinding.FragmentFilterBinding
import com.jalnelor.app.forum.submit.SubmitForumPostActivity
import com.jalnelor.app.main.filter.model.Filters
import com.jalnelor.app.main.filter.model.LayoutType
import com.jalnelor.app.main.filter.model.ListType
import com.jalnelor.app.main.filter.model.MultiSelectionItem
import com.jalnelor.app.main.filter.ui.vm.FilterViewModel
import com.jalnelor.app.mapPosts.MapsActivity
import com.jalnelor.app.util.ListMode
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.setOnSingleClickListeners
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.locationProvider.map.locationProvider.LocationListener
import com.jalnelor.common.locationProvider.map.locationProvider.LocationServicesHJ
import com.jalnelor.common.util.HmsGmsUtil
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.collectInViewLifecycle
import com.jalnelor.common.utils.collectStateFlowWithFragment
import com.jalnelor.common.utils.dismissFragmentDialog
import com.jalnelor.common.utils.getDrawableCompat
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.setVisibleOrHidden
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showAlerterFragmentMessage
import com.jalnelor.common.utils.showAlerterFragmentWithResId
import com.jalnelor.common.utils.showErrorAlert
import com.jalnelor.common.utils.showFragmentDialog
import com.jalnelor.common.utils.showView
import com.jalnelor.common.utils.logEvent
import com.jalnelor.common.utils.logFirebaseEvent

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FilterFragment : Hilt_FilterFragment() {

    /**
     * Exists only between onCreateView and onDestroyView, so every view access goes through
     * binding?. and does nothing once the view is gone.
     */
    var binding: FragmentFilterBinding? = null
        private set
    /**
     * Option lists handed to the selection sheets. models is read once in setupClickListeners; the
     * other three are replaced whenever the view model emits a new list.
     */
    var models: List<MultiSelectionItem> = emptyList()
    var regions: List<MultiSelectionItem> = emptyList()
    var cities: List<MultiSelectionItem> = emptyList()
    var neighborhoods: List<MultiSelectionItem> = emptyList()
    /**
     * Read once when the fragment is constructed and used to pick name over enName for every chip
     * label.
     */
    val isArabic = LanguageConfig.isArabic()
    /**
     * Last Filters received from filterEventFlow, or set locally in fetchCurrentLocation. Click
     * handlers copy it to build the next state, so an edit made before the first emission starts
     * from a default Filters().
     */
    private var filters = Filters()

    @Inject
    lateinit var hjSession: HJSession
    /**
     * activityViewModels shares one instance with the host activity, so filter state outlives this
     * fragment's view.
     */
    private val filterViewModel: FilterViewModel by activityViewModels()
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. The callback receives a map from permission name to granted
     * flag.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions -> onPermissionResult(permissions) }

    /**
     * lifecycleOwner = this lets data-binding expressions observe LiveData against the fragment's
     * lifecycle.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = FragmentFilterBinding.inflate(layoutInflater, container, false).also {
            it.filterViewModel = filterViewModel
            it.lifecycleOwner = this
            binding = it
        }
        return view.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy. Posted scroll callbacks check
        // binding against null because they can still run after this point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupClickListeners copies filterViewModel.years into models here, before loadYears
        // below runs, so models holds whatever list the view model has at that moment.
        setupClickListeners()
        observeViewModel()

        filterViewModel.loadRegionsJson()
        filterViewModel.loadYears()
    }

    private fun observeViewModel() {

        // Observed with viewLifecycleOwner, so the observer is removed together with the view.
        filterViewModel.regionsLiveData.observe(viewLifecycleOwner) { regions ->
            onRegionsLoaded(regions)
        }

        // Each emission replaces the cached list and adjusts the visibility of the matching chip.
        collectStateFlowWithFragment(filterViewModel.citiesStateFlow, this) { citites ->
            onCitiesLoaded(citites)
        }

        collectInViewLifecycle {}

        collectStateFlowWithFragment(filterViewModel.neighbourhoodsStateFlow, this) { neighbourhoods ->
            onNeighborhoodsLoaded(neighbourhoods)
        }

        // Collection restarts each time the view reaches STARTED and stops below it. Because
        // Filters supports copy, it is a data class, so distinctUntilChanged skips a state equal
        // to the previous one. filters is assigned first because the update helpers and later
        // click handlers read it.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                filterViewModel.filterEventFlow.distinctUntilChanged().collect { state ->
                    filters = state
                    updateRegionText(filters)
                    updateCityText(filters)
                    updateModelText(filters)
                    updateNeighborhoodText(filters)
                    updateFilterTint(filters)
                    // With near mode on, updateNearButton calls applyFilters again from inside
                    // this collector, feeding a new Filters back into the view model.
                    updateNearButton(filters.isNearEnabled)
                    updateLayoutIcon(state)
                }
            }
        }
    }

    private fun onRegionsLoaded(regionsList: List<MultiSelectionItem>) {
        regions = regionsList
    }

    private fun onCitiesLoaded(citiesList: List<MultiSelectionItem>) {
        // The city chip shows only when there are cities to pick and near mode is off, so an empty
        // list hides it.
        binding?.labelText?.setVisibleOrHidden(citiesList.isNotEmpty() && !filters.isNearEnabled)
        cities = citiesList
    }

    private fun onNeighborhoodsLoaded(neighborhoodsList: List<MultiSelectionItem>) {
        // An empty list hides the chip, but a non-empty one does not show it here;
        // updateNeighborhoodText decides when it appears.
        if(neighborhoodsList.isEmpty()){
            binding?.footerText?.setViewGone()
        }
        neighborhoods = neighborhoodsList
    }

    private fun setupClickListeners() {
        models = filterViewModel.years
        binding?.summaryText?.setOnSingleClickListener {
            openSelectionSheet(ListType.REGION, regions)
        }
        binding?.labelText?.setOnSingleClickListener {
            openSelectionSheet(ListType.CITIES, cities)
        }
        binding?.footerText?.setOnSingleClickListener {
            openSelectionSheet(ListType.NEIGHBORHOOD, neighborhoods)
        }
        binding?.countText?.setOnSingleClickListener {
            openSelectionSheet(ListType.MODEL, models)
        }
        binding?.hintText?.setOnSingleClickListener {
            showAdditionalFilter()
        }
        binding?.titleText?.setOnSingleClickListener {
            requestNearLocation()
        }
        binding?.searchIcon?.setOnSingleClickListener {
            // Toggles the layout: WIDE becomes LIST and LIST becomes WIDE.
            val layoutType = if (filters.layoutType == LayoutType.WIDE) LayoutType.LIST else LayoutType.WIDE
            filterViewModel.applyFilters(filters.copy(layoutType = layoutType))
            scrollFilterViewToLeft()
        }
        binding?.sortIcon?.apply {
            // The map button is hidden when isHmsBlocked is true. The click handler repeats the
            // same check and shows the gps_required alert instead of opening the map.
            this.setVisibleOrHidden(HmsGmsUtil.isHmsBlocked(context).not())
            this.setOnSingleClickListener {
                if (HmsGmsUtil.isHmsBlocked(context)) {
                    this@FilterFragment.showAlerterFragmentWithResId(R.string.gps_required)
                } else {
                    // The map screen receives the current tag name and the first filter tag's
                    // name, which may be null.
                    val bundle = bundleOf(
                        "tag" to filters.tag.tagName,
                        "tagType" to filters.filterTags.firstTag?.tagName
                    )
                    this@FilterFragment.context?.let { nonNullContext ->
                        val mapsIntent = Intent(nonNullContext, MapsActivity::class.java)
                        mapsIntent.putExtras(bundle)
                        startActivity(mapsIntent)
                    }
                }
            }
        }
        binding?.applyButton?.setOnSingleClickListener { openForumSubmission() }

        binding?.closeIcon?.setOnSingleClickListener {
            // Any value other than MODE_FORUM, including null before the LiveData has a value,
            // switches to forum; MODE_FORUM switches back to posts.
            val mode = filterViewModel.modeReadOnlyLiveData.value
            setListMode(if (mode == ListMode.MODE_FORUM) ListMode.MODE_POSTS else ListMode.MODE_FORUM)
        }
        // Both views reset the list to posts mode.
        setOnSingleClickListeners(binding?.valueText,binding?.clearIcon, onClickAction = {
            setListMode(ListMode.MODE_POSTS)
        })
    }

    /**
     * A logged-out user goes straight to the submission screen, and so does a logged-in user
     * without an access token. Only a logged-in user with a token has their roles checked first.
     */
    private fun openForumSubmission() {
        if (hjSession.isLoggedIn.not()) {
            context?.let {
                startActivity(Intent(it, SubmitForumPostActivity::class.java))
            }
            return
        }

        // Each tap registers a new observer on the returned LiveData, tied to the view lifecycle.
        hjSession.accessToken?.let { authToken ->

            filterViewModel.checkIfUserCanAddPost(authToken).observe(viewLifecycleOwner) { status ->
                onScopeStatus(status)
            }
        } ?: context?.let { nonNullContext ->
            startActivity(Intent(nonNullContext, SubmitForumPostActivity::class.java))
        }
    }

    /**
     * An error shows the API message or a default one. A status with no error and null data
     * returns without changing the UI.
     */
    private fun onScopeStatus(status: EmitUiStatus<UserRolesQuery.UserRoles>) {
        if (status.hasError == true) {
            val message = status.apiErrorMessage ?: getString(R.string.default_error)
            this.showAlerterFragmentMessage(message)
            return
        }

        val response = status.data ?: return
        val bundle = Bundle().apply {
            putString("scope_tag", filters.tag.tagName)
        }

        // Logged only for a successful response and before the canPost branch, so it is recorded
        // whether or not posting is allowed.
        context?.logFirebaseEvent("scope_clicked", bundle)


        if (response.canPost) {
            if (context != null) {
                startActivity(Intent(context, SubmitForumPostActivity::class.java))
            }
        } else {
            // A missing reason falls back to the contact_using_form string.
            val message = response.canNotPostReason ?: getString(R.string.contact_using_form)
            this.showAlerterFragmentMessage(message)
        }
    }


    /**
     * More than one region shows a generic label. Exactly one shows its localized name and loads
     * that region's cities, and none shows the prompt. Any count other than one calls
     * clearLocations on the view model.
     */
    private fun updateRegionText(filters: Filters) {
        val regions = filters.selectedRegions
        when {
            regions.size > 1 -> binding?.summaryText?.text = getString(R.string.multiple_regions)

            regions.size == 1 -> {
                 binding?.summaryText?.text =
                     regions.values.firstNotNullOf { if(isArabic) it.name else it.enName  }
                 val first = regions.values.first()
                val idToUse = first.id
                // This runs for every distinct state, so while one region stays selected its
                // cities are reloaded whenever any other Filters field changes.
                filterViewModel.loadCities(idToUse.toInt())
            }

            else -> binding?.summaryText?.text = getString(R.string.select_region)
        }

        if (regions.size != 1) {
            filterViewModel.clearLocations()
        }

    }

    /**
     * The chip shows the single selected model's name, or the prompt for zero or several models.
     * It is visible only for the CAR tag type and only once a third filter tag exists.
     */
    private fun updateModelText(filters: Filters) {
        val models = filters.selectedModels

        if (models.size == 1) {
            binding?.countText?.text =
                models.values.firstNotNullOf { if(isArabic) it.name else it.enName }
        }else{
            binding?.countText?.text =resources.getString(R.string.select_model)

        }

        if(filters.tag.tagType == "CAR" && filters.filterTags.thirdTag != null){
            binding?.countText?.showView()
        }else{
            binding?.countText?.setViewGone()
        }

        // Scrolls the chip row to its right end after every state update.
        scrollFilterViewToFirst()
    }

    /**
     * If the row is attached and has width, the scroll is posted 50 ms later. Otherwise it waits
     * for the next global layout, and the listener removes itself on its first call so it runs
     * once. Both paths recheck binding and the fragment state because the callback can run after
     * onDestroyView.
     */
    private fun scrollFilterViewToLeft(){
        val scrollView = binding?.chipScroll ?: return
        if (scrollView.isAttachedToWindow && scrollView.width > 0) {
            scrollView.postDelayed({
                if (binding != null && isAdded && !isDetached) {
                    try {
                        scrollView.fullScroll(View.FOCUS_LEFT)
                    } catch (e: Exception) {
                    }
                }
            }, 50)
        } else {
            scrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (binding != null && isAdded && !isDetached && scrollView.width > 0) {
                        try {
                            scrollView.fullScroll(View.FOCUS_LEFT)
                        } catch (e: Exception) {
                        }
                    }
                }
            })
        }
    }

    /**
     * Follows the same three-way pattern as regions: one city loads its neighbourhoods, and any
     * other count clears them.
     */
    private fun updateCityText(filters: Filters) {
        val cities = filters.selectedCities

        when {
            cities.size > 1 -> binding?.labelText?.text = getString(R.string.multiple_cities)
            cities.size == 1 -> {
                 val first = cities.values.first()
                val idToUse = first.id

                filterViewModel.loadNeighbourhoods(idToUse.toInt())
                binding?.labelText?.text =
                    cities.values.firstNotNullOf { if(isArabic) it.name else it.enName }
            }

            else -> binding?.labelText?.text = getString(R.string.select_city)
        }

        if (cities.size != 1) {
            filterViewModel.clearNeighbourhoods()
        }
    }

    private fun updateNeighborhoodText(filters: Filters) {
        val neighborhoods = filters.selectedNeighborhood

        // The chip shows for a fixed Arabic tag name or the REALESTATE tag type, and only when
        // exactly one city is selected.
        binding?.footerText?.setVisibleOrHidden(
            (filters.tag.tagName == "حراج العقار" || filters.tag.tagType == "REALESTATE")
                    && filters.selectedCities.size == 1
        )

        when {
            neighborhoods.size > 1 -> binding?.footerText?.text = getString(R.string.multiple_locations)
            neighborhoods.size == 1 -> {
                binding?.footerText?.text =
                    neighborhoods.values.firstNotNullOf { if(isArabic) it.name else it.enName }
            }

            else -> binding?.footerText?.text = getString(R.string.select_sub_location)
        }
    }

    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        // At least one permission in this result must be granted. Denying all shows the error and
        // skips the location request.
        if (permissions.none { it.value }) {
            activity?.showErrorAlert(R.string.location_permission_required)
            return
        }
        fetchCurrentLocation()
    }

    private fun requestNearLocation() {
        context?.logEvent("filter_near")
        // context?.let yields null when the fragment is detached, and null never equals
        // PERMISSION_GRANTED. A detached fragment therefore counts both permissions as denied and
        // launches the request.
        val fineLocationGranted = context?.let {
            ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION)
        } == PackageManager.PERMISSION_GRANTED

        val coarseLocationGranted = context?.let {
            ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_COARSE_LOCATION)
        } == PackageManager.PERMISSION_GRANTED

        // Either grant is enough. The system dialog appears only when both are missing, and
        // onPermissionResult continues from there.
        if (!fineLocationGranted && !coarseLocationGranted) {
            permissionLauncher.launch(locationPermissions)
        } else {
            fetchCurrentLocation()
        }
    }

    private fun fetchCurrentLocation() {
        val activity = activity ?: return

        // The dialog is dismissed in both the found and error callbacks, including when the
        // location is null.
        this.showFragmentDialog(false)

        LocationServicesHJ(activity).requestLocation(object : LocationListener {
            override fun onLocationFound(location: Location?) {
                location?.let {
                    // Each successful fix flips isNearEnabled, so the same titleText tap both
                    // enables and disables near mode. filters is updated locally before
                    // applyFilters, so the next edit copies this value even before the flow emits.
                    filters = filters.copy(
                        isNearEnabled = !filters.isNearEnabled,
                        location = com.jalnelor.app.main.filter.model.Location(it.latitude, it.longitude)
                    )
                    filterViewModel.applyFilters(filters)
                    filterViewModel.submitGeoLocation(it.latitude, it.longitude)
                }
                this@FilterFragment.dismissFragmentDialog()
            }

            override fun onLocationError() {
                this@FilterFragment.dismissFragmentDialog()
            }
        })
    }

    private fun updateNearButton(isNearEnabled: Boolean) {

        // A close icon at the start of the near chip marks near mode as active; null removes it.
        binding?.titleText?.let { titleText ->
            val drawableStart = if (isNearEnabled) {

                titleText.context.getDrawableCompat(R.drawable.outline_close_24)
            } else {
                null
            }
            titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, null, null, null)
        }

        // This runs for every state with near mode on, so it reapplies empty region, city and
        // neighbourhood maps each time. hideMap is true unless HMS is blocked. Once the maps are
        // already empty, the rebuilt state equals the current one and distinctUntilChanged drops
        // it in the collector.
        if (isNearEnabled) {
            // Near mode replaces any region, city and neighbourhood selection
            val updatedFilters = filters.copy(
                cities = LinkedHashMap(),
                regions = LinkedHashMap(),
                neighborhood = LinkedHashMap(),
                hideMap = !HmsGmsUtil.isHmsBlocked(context)
            )
            filterViewModel.applyFilters(updatedFilters)
            filterViewModel.clearLocations()
            filterViewModel.clearNeighbourhoods()

            binding?.summaryText?.text = getString(R.string.select_region)
            binding?.labelText?.setViewGone()
            binding?.footerText?.setViewGone()
        }
    }

    private fun updateFilterTint(filters: Filters) {
        // The filter icon turns red when any extra filter is set: filter keys, a sort type, hidden
        // showrooms, video only, or a tag whose momId is -12.
        val isFilterApplied = filters.filterTags.filterKeys.isNotEmpty() || filters.sortType != null || filters.isHideShowRooms
                || filters.isVideoOnly || filters.tag.momId == -12

        binding?.setHasUnsavedChanges(isFilterApplied)
        val filterColor = if (isFilterApplied) R.color.red_primary else R.color.black_80
        binding?.hintText?.compoundDrawableTintList = ContextCompat.getColorStateList(binding!!.hintText.context, filterColor)
    }

    private fun updateLayoutIcon(filters: Filters) {
        val searchIcon = binding?.searchIcon?:return
        // Skipped when the icon is not attached. The icon shows the layout a tap will switch to:
        // WIDE shows list_layout and LIST shows mosaic_layout.
        if(!searchIcon.isAttachedToWindow) return

        val searchIconRes = when (filters.layoutType) {
            LayoutType.WIDE -> R.drawable.list_layout
            LayoutType.LIST -> R.drawable.mosaic_layout

        }
        try {
            searchIcon.setImageResource(searchIconRes)
        }catch (ex:Exception){
            ex.reportException()
        }

    }

    /**
     * The mode change goes through the view model, and the chip row is then scrolled to its right
     * end.
     */
    private fun setListMode(mode: ListMode) {
        filterViewModel.setListMode(mode)
        scrollFilterViewToFirst()
    }

    /**
     * Mirrors scrollFilterViewToLeft, with the same attach, width and lifecycle checks, but
     * scrolls to the right end.
     */
    private fun scrollFilterViewToFirst() {
        val scrollView = binding?.chipScroll ?: return
        if (scrollView.isAttachedToWindow && scrollView.width > 0) {
            scrollView.postDelayed({
                if (binding != null && isAdded && !isDetached) {
                    try {
                        scrollView.fullScroll(View.FOCUS_RIGHT)
                    } catch (e: Exception) {
                    }
                }
            }, 50)
        } else {
            scrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (binding != null && isAdded && !isDetached && scrollView.width > 0) {
                        try {
                            scrollView.fullScroll(View.FOCUS_RIGHT)
                        } catch (e: Exception) {
                        }
                    }
                }
            })
        }
    }

    private fun showAdditionalFilter() {
        // Shown on childFragmentManager, so the dialog is tied to this fragment rather than to the
        // activity.
        val dialog = AdditionalFilterFragment()
        dialog.show(childFragmentManager, "additonalfilter")
    }

    /**
     * Each sheet opens with the currently cached list for its type. The listener sends the chosen
     * items back to applySelectedItems with the list type the sheet reports.
     */
    private fun openSelectionSheet(type: ListType, items: List<MultiSelectionItem>) {
        val sheet = MultiSelectionFilterBottomSheet.newInstance(type, items).apply {
            setSelectionListener { selections, listType ->
                applySelectedItems(selections, listType)
            }
        }

        sheet.show(childFragmentManager, "tag")
    }

    /**
     * Builds the next Filters from the local copy and hands it to the view model, which re-emits
     * it to the collector. Selections are merged with putAll into a copy of the existing map, so
     * matching keys are replaced and other keys stay: existing {a} plus a selection of {b} gives
     * {a, b}. Region, city and neighbourhood picks turn near mode off.
     */
    private fun applySelectedItems(selectedItem: HashMap<String, MultiSelectionItem>, type: ListType) {

        when (type) {
            ListType.REGION -> {
                // A region pick also empties cities and neighbourhoods, so lower-level choices
                // made under earlier regions are dropped.
                filters.copy(
                    isNearEnabled = false,
                    cities = LinkedHashMap(),
                    regions = filters.regions.toMutableMap().apply {
                        putAll(selectedItem)
                    },
                    neighborhood = LinkedHashMap()
                ).also {
                    filterViewModel.applyFilters(it)
                    // Only region picks scroll the chip row from here; the other types rely on the
                    // scroll in updateModelText.
                    scrollFilterViewToFirst()
                }
            }

            ListType.CITIES -> {
                // A city pick keeps the regions but empties neighbourhoods.
                filters.copy(
                    isNearEnabled = false,
                    cities = filters.cities.toMutableMap().apply {
                        putAll(selectedItem)
                    },
                    neighborhood = LinkedHashMap()
                ).also {
                    filterViewModel.applyFilters(it)
                }
            }

            ListType.NEIGHBORHOOD -> {
                filters.copy(
                    isNearEnabled = false,
                    neighborhood = filters.neighborhood.toMutableMap().apply {
                        putAll(selectedItem)
                    }
                ).also {
                    filterViewModel.applyFilters(it)
                }
            }

            ListType.MODEL -> {
                // Model picks change only carModels and leave near mode and the location maps as
                // they are.
                filters.copy(carModels = filters.carModels.toMutableMap().apply {
                    putAll(selectedItem)
                }).also {
                    filterViewModel.applyFilters(it)
                }
            }
        }
    }
}
