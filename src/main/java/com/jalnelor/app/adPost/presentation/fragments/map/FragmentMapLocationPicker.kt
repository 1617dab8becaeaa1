/*
 * Lets the user choose an ad's location either by panning a map held in a child MapHelper fragment
 * or by drilling down zone, city and neighbourhood lists in a SelectLocationDialog, and writes the
 * choice into the activity-scoped AdPostViewModel. initViews either adds the map at once or
 * requests location permissions, and the permission result then adds the map. Map movement reaches
 * showLocationButton, which asks the view model for an address; that text comes back through
 * locationName into hintText. Each dialog pick arrives in onLocationSelected, which stores that
 * level, loads the next level through the view model and rebuilds the label. confirmLocation
 * prefers the map centre and otherwise falls back to the most specific level picked, then
 * navigates up.
 */
package com.jalnelor.app.adPost.presentation.fragments.map

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import com.jalnelor.app.R
import com.jalnelor.app.adPost.data.AdPostViewModel
import com.jalnelor.app.adPost.domain.LocationType
import com.jalnelor.app.adPost.domain.TagType
import com.jalnelor.app.backend.HJLocation
import com.jalnelor.app.databinding.FragmentMapLocationPickerBinding
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.locationProvider.map.MapHelper
import com.jalnelor.common.presentation.pickLocationFromMap.MyMapListeners.OnMapListenerEvent
import com.jalnelor.common.presentation.pickLocationFromMap.MyMapListeners.OnMapReadyCallback
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.isNetworkAvailable
import com.jalnelor.common.utils.logEvent
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.reportThrowable
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.showAlerterFragmentMessage
import com.jalnelor.common.utils.showAlerterMessage
import com.jalnelor.common.utils.showErrorAlert
import com.jalnelor.common.utils.showView

/**
 * Acts as the map's event listener and ready callback, and as the dialog's selection listener, so
 * MapHelper and SelectLocationDialog both call back into this one instance.
 */
class FragmentMapLocationPicker :
    Fragment(),
    OnMapListenerEvent,
    OnLocationSelectedListener,
    OnMapReadyCallback {

    /**
     * Set in onAttach and cleared in onDetach; network checks and the permission filter read it
     * and treat null as not attached.
     */
    private var attachedContext: Context? = null
    private var mapHelper: MapHelper? = null
    private var binding: FragmentMapLocationPickerBinding? = null
    /**
     * Both coordinates are overwritten in initViews from the view model or the default pair before
     * any map call reads them.
     */
    private var selectedLatitude = 0.0
    private var selectedLongitude = 0.0
    private val viewModel: AdPostViewModel by activityViewModels()
    /**
     * Picked hierarchy: choosing a zone clears city and neighbourhood, and choosing a city clears
     * neighbourhood; the label and the confirm fallback read these three.
     */
    private var zoneLocation: HJLocation? = null
    private var cityLocation: HJLocation? = null
    private var neighbourhoodLocation: HJLocation? = null
    /**
     * Cache of zones; a drop-menu click shows it when non-empty and otherwise fetches again.
     */
    private val zones: ArrayList<HJLocation> = ArrayList()
    private val cities: MutableList<HJLocation> = mutableListOf()
    private val neighbourhoods: MutableList<HJLocation> = mutableListOf()
    /**
     * Ensures logEvent for the drop menu fires only on the first click per fragment instance,
     * while the Firebase event fires on every click.
     */
    private var dropMenuLogged: Boolean = false
    /**
     * Computed in onCreateView; passed to every dialog list and makes a neighbourhood mandatory in
     * confirmLocation.
     */
    private var isAqar = false

    // Dialog instance
    private val locationDialog: SelectLocationDialog by lazy {
        // Built on first use, because createLocationDialog calls requireContext, which throws if
        // the fragment is not attached.
        createLocationDialog()
    }

    /**
     * Used whenever neither the view model nor a picked location supplies a latitude or longitude.
     */
    private val defaultLatitude = 24.806338
    private val defaultLongitude = 46.756257

    private fun observeZones() {
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed.
        viewModel.fetchZones().observe(viewLifecycleOwner, ::onZonesLoaded)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Address text produced by fetchAddressText arrives here and fills hintText.
        viewModel.locationName.observe(viewLifecycleOwner, ::onAddressChanged)
        // binding was inflated in onCreateView, which runs before onViewCreated, so it is non-null
        // here.
        binding?.let { applyWindowInsets(it) }
        initViews()
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // Without permission the map is not added now; onPermissionsResult adds it once the user
        // answers.
        if (hasLocationPermission()) {
            addMapFragment()
        } else {
            permissionLauncher.launch(permissions)
        }
        binding?.mapContainer?.setOnSingleClickListener {
            onDropMenuClicked()
        }
        binding?.confirmButton?.setOnSingleClickListener {
            onConfirmClicked()
        }

        // Initialize location from ViewModel
        val adModelLocation: HJLocation? = viewModel.location.value
        // With no stored location the defaults are used, for example latitude 24.806338.
        selectedLatitude = adModelLocation?.latitude ?: defaultLatitude
        selectedLongitude = adModelLocation?.longitude ?: defaultLongitude

        // Set initial location display
        adModelLocation?.let {
            // The map is moved only with permission, but the address lookup for the stored
            // coordinates runs either way.
            if (hasLocationPermission()) updateSelectedLocation(it)
            updateViewModelCoordinates(selectedLatitude, selectedLongitude)
        }
    }

    private fun updateViewModelCoordinates(latitude: Double, longitude: Double) {
        // Returns nothing directly; the resolved address is delivered later through locationName.
        viewModel.fetchAddressText(latitude, longitude)
    }

    private fun observeCities(parentId: Int?) {
        // A zone without an id loads no cities, and the dialog stays on its current list.
        if (parentId != null) {
            // Use ViewModel's fetchCities
            viewModel.fetchCities(parentId).observe(viewLifecycleOwner, ::onCitiesLoaded)
        }
    }

    private fun onCitiesLoaded(status: EmitUiStatus<*>) {
        // The loading flag is forwarded on every emission; emissions whose data is null change
        // nothing else.
        locationDialog.setLoading(status.isLoading)
        (status.data as List<HJLocation>?)?.let {
            showCities(ArrayList(it))
        }
    }

    private fun observeAreas(parentId: Int?) {
        if (parentId != null) {
            // Use ViewModel's fetchAreas
            viewModel.fetchAreas(parentId).observe(viewLifecycleOwner, ::onNeighbourhoodsLoaded)
        }
    }

    private fun onNeighbourhoodsLoaded(status: EmitUiStatus<*>) {
        locationDialog.setLoading(status.isLoading)
        (status.data as MutableList<HJLocation>?)?.let {
            // An empty neighbourhood list closes the dialog, so the city becomes the last level
            // picked.
            if (it.isNotEmpty()) {
                showNeighbourhoods(ArrayList(it))
            } else {
                locationDialog.dismiss()
            }
        }
    }

    private fun onZonesLoaded(status: EmitUiStatus<*>) {
        (status.data as List<HJLocation>?)?.let {
            // Contents are replaced rather than appended, so repeated loads do not duplicate
            // zones.
            zones.clear()
            zones.addAll(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentMapLocationPickerBinding.inflate(
            layoutInflater,
            container,
            false,
        )
        // Zones are prefetched only with a network; otherwise the first drop-menu click tries
        // again.
        if (attachedContext?.isNetworkAvailable() == true) {
            observeZones()
        }
        isAqar = viewModel.resolveTagType() == TagType.AQAR
        return binding?.root
    }

    override fun onDetach() {
        super.onDetach()
        attachedContext = null // Clear context
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer is removed only while the fragment is still attached.
        if (attachedContext != null) {
            viewModel.locationName.removeObservers(viewLifecycleOwner)
        }
        binding?.unbind()
        // After this, every binding?. call elsewhere becomes a no-op until the view is recreated.
        binding = null
    }

    private fun onAddressChanged(address: String?) {
        // A null address leaves the previous label in place.
        address?.let { binding?.hintText?.text = it }
    }

    /**
     * Adds the map fragment to the container.
     */
    private fun addMapFragment() {
        try {
            val transaction = childFragmentManager.beginTransaction()

            // A MapHelper already held by the child manager is reused. Otherwise a new one is
            // created and added, and mapHelper then refers to it.
            val existing = childFragmentManager.findFragmentById(R.id.map_container) as? MapHelper
            // An existing MapHelper, for example one restored by the child manager, gets this
            // instance's callbacks registered again.
            if (existing != null) {
                mapHelper = existing
                registerMapCallbacks()
                return
            }
            mapHelper = MapHelper()

            if (mapHelper != null) {
                transaction.add(
                    R.id.map_container,
                    mapHelper!!,
                )

                // commit is asynchronous, but the callbacks are registered on the instance right
                // away, so they are in place before the map reports ready.
                transaction.commit()

                registerMapCallbacks()
            }
        } catch (e: Exception) {
            // Any failure is reported and mapHelper keeps whatever value it had reached.
            e.reportException()
        }
    }

    /**
     * Registers callbacks for map events.
     *
     */
    private fun registerMapCallbacks() {
        // Map movement then reaches showLocationButton and hideLocationButton, and readiness
        // reaches onMapReady.
        mapHelper?.setMapEventListener(this)
        mapHelper?.setOnMapReadyCallback(this)
    }

    /**
     * Sets up the map, including location permissions.
     */
    private fun setupMapWithLocationCheck() {
        try {
            if (hasLocationPermission()) {
                mapHelper?.setMyLocationEnabled(true)
            } else {
                permissionLauncher.launch(permissions)
            }
        } catch (e: Exception) {
            e.reportException()
        }
        try {
            // The callback passed here checks location providers when the map is ready, rather
            // than moving the map as this fragment's onMapReady does.
            mapHelper?.setOnMapReadyCallback(object : OnMapReadyCallback {
                @SuppressLint("MissingPermission")
                override fun onMapReady(helper: MapHelper) {
                    val service = this@FragmentMapLocationPicker.requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    var gpsEnabled = false
                    var networkEnabled = false
                    try {
                        // Each provider is checked in its own try, so an exception counts that
                        // provider as disabled.
                        gpsEnabled = service!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    } catch (ex: Exception) { /*do nothing*/ }
                    try {
                        networkEnabled = service!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    } catch (ex: Exception) { /*do nothing*/
                    }
                    // The prompt appears only when both providers are off; the positive button
                    // opens the system location settings and the negative one does nothing.
                    if (!gpsEnabled && !networkEnabled) {
                        // notify user
                        val dialog: AlertDialog.Builder = AlertDialog.Builder(context)
                        dialog.setMessage(this@FragmentMapLocationPicker.resources.getString(R.string.gps_network_not_enabled))
                        dialog.setPositiveButton(
                            this@FragmentMapLocationPicker.resources.getString(R.string.enabled),
                        ) { paramDialogInterface, paramInt ->
                            val myIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            this@FragmentMapLocationPicker.requireActivity().startActivity(myIntent)
                        }
                        dialog.setNegativeButton(
                            this@FragmentMapLocationPicker.getString(R.string.cancel),
                        ) { paramDialogInterface, paramInt -> }

                        dialog.show()
                    }
                }
            })
        } catch (e: Exception) {
            e.reportException()
        }
        // A null helper is reported, and centerMapOnSelection then does nothing.
        if (mapHelper == null) {
            Throwable("mMap was null").reportThrowable()
        }
        centerMapOnSelection()
    }

    /**
     * Centers the map on the selected coordinates.
     */
    private fun centerMapOnSelection() {
        try {
            mapHelper?.showLocation(
                selectedLatitude, selectedLongitude,
            )
        } catch (e: Exception) {
            e.reportException()
        }
    }

    /**
     * Updates the currently selected location on the map.
     *
     * @param location The new location.
     */
    @SuppressLint("MissingPermission")
    private fun updateSelectedLocation(location: HJLocation) {
        try {
            if (hasLocationPermission()) {
                // Each coordinate falls back on its own: a null latitude with longitude 46.7 gives
                // 24.806338 and 46.7.
                selectedLatitude = location.latitude ?: defaultLatitude
                selectedLongitude = location.longitude ?: defaultLongitude
                // Update UI/map with the new location
                if (mapHelper != null) {
                    mapHelper?.showLocation(
                        selectedLatitude, selectedLongitude,
                    )
                } else {
                    // With no helper yet, ensureMapReady adds the map fragment instead of moving a
                    // map.
                    ensureMapReady()
                }
            } else {
                permissionLauncher.launch(permissions)
            }
        } catch (e: Exception) {
            e.reportException()
        }
    }

    /**
     * Confirms the location selection and navigates up.
     */
    private fun confirmLocation() {
        // Confirmation is blocked only when all four hold; with permission granted it passes even
        // when nothing was picked.
        if (viewModel.location.value == null && !hasLocationPermission() &&
            zoneLocation == null &&
            cityLocation == null
        ) {
            this@FragmentMapLocationPicker.showAlerterFragmentMessage(getString(R.string.no_location_selected))
            return
        }

        // Aqar ads cannot be confirmed without a neighbourhood.
        if (isAqar && viewModel.neighborhood.value.isNullOrEmpty()) {
            this@FragmentMapLocationPicker.showAlerterFragmentMessage(getString(R.string.no_location_selected))
            return
        }

        try {
            // The map centre wins when available and is paired with the current label text as its
            // name.
            val location = mapHelper?.getCenterLocation()
            if (location == null) {
                // Fall back to the location object instead of the default location
                val fallbackLocation = when {
                    // The most specific level picked is used first: neighbourhood, then city, then
                    // zone; with none, the location is cleared to null.
                    neighbourhoodLocation != null -> neighbourhoodLocation!!.toAdLocation()
                    cityLocation != null -> cityLocation!!.toAdLocation()
                    zoneLocation != null -> zoneLocation!!.toAdLocation()
                    else -> null
                }
                viewModel.setLocation(fallbackLocation)
            } else {
                viewModel.setLocation(
                    HJLocation(
                        name = binding?.hintText?.text?.toString(),
                        latitude = location.latitude,
                        longitude = location.longitude,
                    ),
                )
            }
        } catch (e: Exception) {
            // An exception from the map path falls back the same way as a null centre.
            e.printStackTrace()
            // Fall back to the location object instead of the default location
            val fallbackLocation = when {
                neighbourhoodLocation != null -> neighbourhoodLocation!!.toAdLocation()
                cityLocation != null -> cityLocation!!.toAdLocation()
                zoneLocation != null -> zoneLocation!!.toAdLocation()
                else -> null
            }
            viewModel.setLocation(fallbackLocation)
        }
        binding?.root?.let {
            // The location is stored before navigating, so the previous destination sharing the
            // activity view model can read it.
            Navigation.findNavController(it).navigateUp()
        }
    }

    /**
     * Builds a location named after the current label, with the coordinates of this one.
     * Used as fallback when user confirms without map interaction.
     */
    private fun HJLocation?.toAdLocation() = try {
        // The label text takes precedence over the receiver's own name; the name is used only when
        // the binding or its text is null, and each coordinate defaults separately.
        HJLocation(
            name = binding?.hintText?.text?.toString() ?: this?.name,
            latitude = this?.latitude ?: defaultLatitude,
            longitude = this?.longitude ?: defaultLongitude,
        )
    } catch (e: Exception) {
        Exception("getAdLocation: $this , ${e.message}").reportException()
        null
    }

    /**
     * Checks if location permissions are granted.
     */
    private fun hasLocationPermission(): Boolean {
        // Either fine or coarse permission is enough to count as granted.
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Ensures the map is ready.
     */
    private fun ensureMapReady() {
        // Adds the map when absent; otherwise configures the existing one and centres it.
        if (mapHelper == null) {
            addMapFragment()
        } else {
            setupMapWithLocationCheck()
        }
    }

    override fun onMapReady(helper: MapHelper) {
        // Centres the helper passed in, which is the instance whose map has become ready.
        helper?.showLocation(
            selectedLatitude, selectedLongitude,
        )
    }

    // MapListener callbacks implementation
    /**
     * Shows the location button.
     */
    override fun showLocationButton() {
        // The pin is shown even when no centre is available yet.
        binding?.pinIcon?.showView()

        val currentLocation = mapHelper?.getCenterLocation() ?: return
        // A zero latitude or longitude counts as no position, so (0.0, 46.7) triggers no address
        // lookup.
        if (currentLocation.latitude == 0.0) return
        if (currentLocation.longitude == 0.0) return
        updateViewModelCoordinates(
            currentLocation.latitude,
            currentLocation.longitude,
        )
    }

    /**
     * Hides the location button.
     */
    override fun hideLocationButton() {
        // Only the pin is hidden; the label keeps its last address.
        binding?.pinIcon?.setViewInvisible()
    }

    /**
     * Field initializers run before onAttach, so attachedContext is null here and the filter keeps
     * both permissions in the array.
     */
    private val permissions: Array<String> = getRequiredPermissions().toTypedArray()

    /**
     * registerForActivityResult has to be called before the fragment is created, which is why this
     * is a field initializer.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ::onPermissionsResult,
        )

    /**
     * Handles the result of location permission requests.
     *
     * @param permissionResults a map of permission to grant status.
     */
    private fun onPermissionsResult(permissionResults: Map<String, @JvmSuppressWildcards Boolean>) {
        // The error is shown only when no permission was granted. An empty result map falls
        // through and adds the map.
        if (permissionResults.isNotEmpty()) {
            // Granting either permission is enough to go on and add the map.
            if (permissionResults.values.none { it }) {
                activity?.showErrorAlert(R.string.location_permission_denied)
                return
            }
        }
        // An empty result map also reaches this line.
        addMapFragment()
    }

    /**
     * Gets a list of required permissions that haven't been granted yet.
     */
    private fun getRequiredPermissions(): List<String> {
        return listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ).filterNot {
            // Without a context the permission is kept in the list as not granted.
            ContextCompat.checkSelfPermission(attachedContext ?: return@filterNot false, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun onDropMenuClicked() {
        if (!dropMenuLogged) {
            context?.logEvent("new_ad_location_pick_menu_initiated")
            dropMenuLogged = true
        }
        context?.logFirebaseEvent("new_ad_location_pick", bundleOf("drop_menu_clicked" to true))
        // Without a network only a message is shown and no dialog opens.
        if (attachedContext?.isNetworkAvailable() == true) {
            if (zones.isEmpty()) {
                observeZones()
            } else {
                // A cached zone list opens the dialog immediately; after a fresh fetch the user
                // has to click again.
                showZones(zones)
            }
        } else {
            activity?.showAlerterMessage(getString(R.string.no_internet_connection))
        }
    }

    private fun onConfirmClicked() {
        confirmLocation()
    }

    /**
     * Applies window insets by enabling motion event splitting and setting up
     * inset listener for the confirm button.
     *
     * @param binding The fragment's binding providing access to views.
     */
    private fun applyWindowInsets(binding: FragmentMapLocationPickerBinding) {
        // Motion event splitting applies to the root, while the margin listener applies only to
        // the confirm button.
        HjWindowInsetsHelper.enableMotionEventSplitting(binding.root)
        HjWindowInsetsHelper.installMarginListener(binding.confirmButton)
    }

    // Dialog event methods
    private fun showZones(zones: ArrayList<HJLocation>) {
        // The list is loaded into the dialog before show, so it opens already populated.
        locationDialog.showLocations(
            getString(R.string.select_city),
            zones,
            LocationType.ZONE,
            isAqar,
        )
        context?.logFirebaseEvent("new_ad_location_pick", bundleOf("drop_menu_zone" to true))
        locationDialog.show()
    }

    private fun showCities(cities: ArrayList<HJLocation>) {
        // The field keeps a copy of the latest city list, replacing any earlier one.
        this.cities.clear()
        this.cities.addAll(cities)
        context?.logFirebaseEvent("new_ad_location_pick", bundleOf("drop_menu_city" to true))
        locationDialog.showLocations(
            getString(R.string.select_neighborhood),
            cities,
            LocationType.CITY,
            isAqar,
        )
    }

    private fun showNeighbourhoods(neighbourhoods: ArrayList<HJLocation>) {
        // Same replace-then-show pattern as the city list, one level deeper.
        this.neighbourhoods.clear()
        this.neighbourhoods.addAll(neighbourhoods)
        context?.logFirebaseEvent("new_ad_location_pick", bundleOf("drop_menu_neighbourhood" to true))
        locationDialog.showLocations(
            getString(R.string.select_district),
            neighbourhoods,
            LocationType.NEIGHBOURHOOD,
            isAqar,
        )
    }

    // Interface implementations
    override fun onLocationSelected(hjLocation: HJLocation, type: LocationType) {
        // Only locations with both coordinates move the map; the hierarchy below is updated
        // regardless.
        if (hjLocation.latitude != null && hjLocation.longitude != null) {
            updateSelectedLocation(hjLocation)
        }
        when (type) {
            LocationType.ZONE -> {
                // Clear all previous hierarchy
                cityLocation = null
                neighbourhoodLocation = null

                zoneLocation = hjLocation
                // The city list arrives asynchronously in onCitiesLoaded, which updates the open
                // dialog.
                observeCities(hjLocation.locationId)
            }

            LocationType.CITY -> {
                // Clear neighbourhood when city changes
                neighbourhoodLocation = null

                cityLocation = hjLocation
                observeAreas(hjLocation.locationId)
                // Storing the city right away lets a confirmation succeed without a neighbourhood
                // unless isAqar.
                viewModel.setLocation(hjLocation)
            }

            LocationType.NEIGHBOURHOOD -> {
                // This neighbourhood name is what the isAqar check in confirmLocation reads.
                hjLocation.name?.let { viewModel.setNeighborhood(it) }
                neighbourhoodLocation = hjLocation
                locationDialog.dismiss()
                viewModel.setLocation(hjLocation)
            }
        }

        // Update the location label
        updateLocationLabel()
        locationDialog.clearSearchQuery()
    }

    override fun onLocationTypeConfirmed(type: LocationType) {
        // Logic to handle confirm
        if (type == LocationType.CITY) {
            locationDialog.showLocations(
                getString(R.string.select_city),
                zones,
                LocationType.ZONE,
                isAqar,
            )
        } else {
            locationDialog.dismiss()
        }
    }

    private fun updateLocationLabel() {
        // With zone A, city B and neighbourhood C the label reads "A, B , C"; a zone alone gives
        // just "A".
        val sb = StringBuilder()
        zoneLocation?.let { sb.append(it.name) }
        cityLocation?.let { sb.append(", ${it.name}") }
        neighbourhoodLocation?.let { sb.append(" , ${it.name}") }
        binding?.hintText?.text = sb.toString()
        context?.logFirebaseEvent("new_ad_location_pick_menu_autocomplete_clicked", bundleOf("autocomplete_location_clicked_name" to sb.toString()))
    }

    private fun createLocationDialog(): SelectLocationDialog {
        // The dialog gets this fragment as its listener, so picks come back to onLocationSelected.
        return SelectLocationDialog(requireContext(), this)
    }

    override fun onPause() {
        super.onPause()
        // The map lives in a child fragment, so its lifecycle calls are forwarded; before the map
        // is added these are no-ops.
        mapHelper?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapHelper?.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapHelper?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapHelper?.onStop()

        // An open dialog is cancelled on stop so it does not stay visible after the screen is
        // left.
        if (locationDialog.isShowing) {
            locationDialog.cancel()
        }
    }
}
