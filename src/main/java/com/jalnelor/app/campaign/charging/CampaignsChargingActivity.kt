/*
 * Hosts the coin-charging flow: a navigation host with campaigns, charges and cantBuy
 * destinations, whose header title follows the current destination. onCreate builds the binding,
 * wires up navigation, asks for location permission and reads the extras made by the companion
 * helpers. Once permission is held, one location fix goes to CampaignViewModel.submitGeoLocation.
 * Up navigation closes nested screens first and otherwise finishes the activity.
 */
package com.jalnelor.app.campaign.charging

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.jalnelor.app.R
import com.jalnelor.app.campaign.CampaignViewModel
import com.jalnelor.app.databinding.ActivityCampaignsChargingBinding
import com.jalnelor.common.locationProvider.map.locationProvider.LocationListener
import com.jalnelor.common.locationProvider.map.locationProvider.LocationServicesHJ
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.logActivityScreenView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CampaignsChargingActivity : Hilt_CampaignsChargingActivity(),
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * Extras for opening on a given post. onCreate reads the value only when it was stored as
         * a String, and then parses it with toInt.
         */
        fun postIdBundle(postId: Any): Bundle {
            return bundleOf("postId" to postId)
        }

        /**
         * onCreate checks only that the balance key is present, so the true value itself is never
         * read.
         */
        fun balanceBundle(): Bundle {
            return bundleOf("balance" to true)
        }
    }

    private val viewModel: CampaignViewModel by viewModels()
    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment
    private var binding: ActivityCampaignsChargingBinding? = null

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val locationGranted = result.any { it.value } ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            if (locationGranted) {
                requestLocation()
            }
        }

    private fun requestLocationPermissions() {
        val permissions = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        // Only permissions not yet granted are requested. When both are already held, the dialog
        // is skipped and the fix is requested directly.
        val permissionsToRequest = permissions.filter {
            ContextCompat.checkSelfPermission(
                this,
                it
            ) != PackageManager.PERMISSION_GRANTED
        }
        if (permissionsToRequest.isNotEmpty()) {
            permissionLauncher.launch(permissionsToRequest.toTypedArray())
        } else {
            requestLocation()
        }
    }

    private fun requestLocation() {
        // A new service is created for each call. A null location is dropped and errors are
        // ignored, so the view model only receives real coordinates.
        val locationService = LocationServicesHJ(this)
        locationService.requestLocation(object : LocationListener {
            override fun onLocationFound(location: Location?) {
                if (location != null) {
                    viewModel.submitGeoLocation(location.latitude, location.longitude)
                }
            }

            override fun onLocationError() { /* ignore */
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCampaignsChargingBinding.inflate(layoutInflater).also {
            this.binding = it
        }
        setContentView(binding.root)
        HjWindowInsetsHelper.enableMotionEventSplitting(binding.root)
        // This must follow the binding assignment above. Otherwise binding?.let in setupNavigation
        // finds null and the header buttons get no listeners.
        setupNavigation()
        requestLocationPermissions()
        supportActionBar?.hide()
        intent?.extras?.let {
            if (it.containsKey("postId")) {
                it.getString("postId", null)?.let { postId ->
                    viewModel.emitPage(postId.toInt())
                }
            }

            if (it.containsKey("balance")) {
                viewModel.emitRefresh(true)
                // Opened for the balance alone: the packages take the offer's place, so back leaves.
                navController.navigate(R.id.charges, null, NavOptions.Builder().setPopUpTo(R.id.campaigns, true).build())
            }
        }
        this.logActivityScreenView("CampaignsChargingActivity")
    }

    override fun onSupportNavigateUp(): Boolean {
        // Order matters here. cantBuy always steps back one screen, even when the view model's
        // navigation event is set. Otherwise, a true event or the campaigns screen closes the
        // activity, and any other case returns false.
        if (navController.currentDestination?.id == R.id.cantBuy) {
            navController.popBackStack()
            return true
        }
        if (viewModel.navigationEvent.value == true) {
            finish()
            return true
        }
        if (navController.currentDestination?.id == R.id.campaigns) {
            finish()
            return true
        }
        return false
    }

    override fun onDestroy() {
        binding?.unbind()
        binding = null
        // This pairs with the registration in setupNavigation, which onCreate calls, so
        // navController is set by now.
        navController.removeOnDestinationChangedListener(this)
        super.onDestroy()
    }


    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val destinationId = destination.id
        // Destinations other than these three leave the previous title in place.
        when (destinationId) {
            R.id.campaigns -> {
                binding?.textViewM?.text = getString(R.string.confirmation)
            }

            R.id.charges -> {
                binding?.textViewM?.text = getString(R.string.coin_packages)
            }

            R.id.cantBuy -> {
                binding?.textViewM?.text = getString(R.string.coin_packages_not)
            }
        }
    }

    fun setupNavigation() {
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.campaignsNavContainer) as NavHostFragment
        navController = navHostFragment.navController
        navController.addOnDestinationChangedListener(this)

        binding?.let {
            // The back arrow goes through onBackPressed like the system back key, while textViewQ
            // finishes the activity from any screen.
            it.imageViewB.setOnSingleClickListener {
                onBackPressed()
            }
            it.textViewQ.setOnSingleClickListener {
                finish()
            }
        }
    }
}
