/*
 * Runs a sign-up flow inside a bottom sheet dialog whose content is a nested navigation graph,
 * starting at a destination id passed through the sheet's arguments. The companion show call
 * builds the sheet, stores two callbacks (login done, closed without login) and shows it.
 * onViewCreated then copies the arguments into the activity-scoped SignUpViewModel, installs the
 * graph, observes view-model state and requests location permissions. A true result event runs the
 * login callback and closes the sheet, while the two header icons either close it or pop the
 * nested back stack. Header icon visibility follows the current destination.
 */
package com.jalnelor.common.signup.presentation

import android.content.DialogInterface
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalnelor.common.R
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.databinding.FragmentSignUpBinding
import com.jalnelor.common.locationProvider.map.locationProvider.LocationListener
import com.jalnelor.common.locationProvider.map.locationProvider.LocationServicesHJ
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.signup.presentation.viewModel.SignUpViewModel
import com.jalnelor.common.signup.presentation.viewModel.UserLocationState
import com.jalnelor.common.utils.getMissingLocationPermissions
import com.jalnelor.common.utils.hasLocationPermission
import com.jalnelor.common.utils.logEvent
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

// Start destination of the sign-up graph, shared across sheet instances
private var startDestination : Int? = R.id.signUpStartFragment

@AndroidEntryPoint
class SignUpSheet : Hilt_SignUpSheet() {

    /**
     * Scoped to the host activity, so this state outlives a single sheet and is shared with
     * anything else in that activity that asks for the same view model type.
     */
    private val viewModel: SignUpViewModel by activityViewModels()
    private lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController
    /**
     * Both callbacks live only in memory and are set by show or showWithKeyboard; on a sheet built
     * any other way they stay null, which is why every call uses ?.invoke().
     */
    private var onLoginAction: (() -> Unit)? = null
    private var onDismissedWithoutLogin: (() -> Unit)? = null

    @Inject
    lateinit var hjSession: HJSession

    companion object {

        /**
         * startFrom becomes the nested graph's start destination; passing R.id.setNameFragment
         * also puts the back icon into close-only mode.
         */
        fun show(
            action: () -> Unit = {},
            fragmentManager: FragmentManager,
            startFrom: Int = (R.id.signUpStartFragment ),
            onDismissedWithoutLogin: () -> Unit = {}
        ) {
            SignUpSheet().apply {
                arguments = Bundle().apply {
                    putInt("start_from", startFrom)
                }
            }.also { sheet ->
                sheet.onDismissedWithoutLogin = onDismissedWithoutLogin
                sheet.onLoginAction = action
                if (!sheet.isVisible) sheet.show(
                    fragmentManager,
                    "SignUpSheetDialog"
                )
            }
        }
    }

    private var binding: FragmentSignUpBinding? = null

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches the created state.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onPermissionsResult(permissions)
        }

    /**
     * Although it is an instance method, it builds and shows a separate new sheet. It always
     * starts at signUpStartFragment, and its show_keyboard flag reaches viewModel.setAvailable in
     * onViewCreated.
     */
    fun showWithKeyboard(
        action: () -> Unit,
        fragmentManager: FragmentManager,
        onDismissedWithoutLogin: () -> Unit
    ) {
        val sheet = SignUpSheet()
        sheet.onDismissedWithoutLogin = onDismissedWithoutLogin
        sheet.arguments = Bundle().apply {
            putInt("start_from", R.id.signUpStartFragment)
            putBoolean("show_keyboard", true)
        }
        sheet.onLoginAction = action
        if (!sheet.isVisible) sheet.show(
            fragmentManager,
            "SignUpSheetDialog"
        )
    }

    override fun getTheme(): Int {
        return R.style.SignUpBottomSheetTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSignUpBinding.inflate(inflater, container, false)
        // Back presses and outside taps cannot close the sheet, so the header click handlers and
        // onLoginStateChanged are the ways it is dismissed here. ADJUST_RESIZE shrinks the window
        // when the keyboard opens.
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        binding?.setViewModel(viewModel)
        return binding?.root
    }

    override fun onDestroyView() {
        // Clearing the binding releases the views with the view lifecycle. Every later binding?.
        // access becomes a no-op.
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { args ->
            startDestination = args.getInt("start_from")
            viewModel.setAvailable(args.getBoolean("show_keyboard", false))
            viewModel.setIsNameSet(startDestination == R.id.setNameFragment)
            if (args.containsKey("title")) {
                // An explicit null title becomes an empty label.
                viewModel.setScreenLabel(args.getString("title") ?: "")
            }
        }

        dialog?.setOnShowListener { dialog ->
            expandBottomSheet(dialog)
        }

        navHostFragment =
            childFragmentManager.findFragmentById(R.id.signUpNavHost) as NavHostFragment
        navController = navHostFragment.navController

        navController.setGraph(R.navigation.sign_up_nav_graph)
        // The second setGraph replaces the first, using a freshly inflated copy whose start
        // destination is the requested one.
        navController.setGraph(navController.navInflater.inflate(R.navigation.sign_up_nav_graph).apply { setStartDestination(startDestination ?: (R.id.signUpStartFragment )) }, null)

        // Runs on every destination change, including the initial destination, so the header
        // matches from the first frame.
        navController.addOnDestinationChangedListener { navController, destination, bundle ->
            updateNavigationViews(navController, destination, bundle)
        }

        // The view model is activity-scoped and LiveData hands its latest value to new observers.
        // Without this reset, a stale true would make the next sheet run onLoginAction and dismiss
        // as soon as it starts observing.
        dialog?.setOnDismissListener {
            viewModel.setResultEvent(null)
        }

        observeViewModel()

        val missingPermissions = getMissingLocationPermissions().toTypedArray()
        // Permissions already held start location updates at once; otherwise only the missing ones
        // are requested and onPermissionsResult decides.
        if (hasLocationPermission()) {
            startLocationUpdates()
        } else {
            permissionLauncher.launch(missingPermissions)
        }
        binding?.titleText?.run {
            setOnSingleClickListener {
                this@SignUpSheet.context?.logEvent("logpage_cancel_icon_clicked")
                // Closing with the title icon counts as success when the session is already logged
                // in.
                if (hjSession.isLoggedIn) {
                    onLoginAction?.invoke()
                } else {
                    onDismissedWithoutLogin?.invoke()
                }
                dismiss()
            }
        }
        binding?.logoImage?.run {
            setOnSingleClickListener {
                this@SignUpSheet.context?.logEvent("logpage_back_icon_clicked")
                // In set-name mode the back icon never pops the nested stack; it only closes the
                // sheet.
                if (viewModel.isNameSetLiveData.value == true) {
                    if (!hjSession.isLoggedIn) onDismissedWithoutLogin?.invoke()
                    dismiss()
                    return@setOnSingleClickListener
                }
                if (navController.currentDestination?.id == R.id.signUpStartFragment) {
                    if (!hjSession.isLoggedIn) onDismissedWithoutLogin?.invoke()
                    dismiss()
                } else {
                    // Deeper destinations step back one screen instead of closing.
                    navController.popBackStack()
                }
            }
        }
    }

    private fun startLocationUpdates() {
        activity?.let {
            // A null location and onLocationError both leave the location state unchanged; with no
            // attached activity nothing is requested.
            LocationServicesHJ(it).requestLocation(object : LocationListener {
                override fun onLocationFound(location: Location?) {
                    location?.let { viewModel.setLocationState(UserLocationState(it)) }
                }

                override fun onLocationError() {}
            })
        }
    }

    /**
     * Denying every permission sets an empty location state and stops; either fine or coarse
     * alone is enough. An empty result map, as from a cancelled request, falls through and still
     * starts updates.
     */
    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        permissions.takeIf { it.isNotEmpty() }?.also {
            // Example: {fine=false, coarse=true} has a granted value, so this is skipped and
            // updates start.
            if (it.values.none { granted -> granted }) {
                viewModel.setLocationState(UserLocationState())
                return
            }
        }
        startLocationUpdates()
    }

    private fun observeViewModel() = with(viewModel) {
        resultEvent.observe(viewLifecycleOwner) { onLoginStateChanged(it) }
        // Collected in the fragment's lifecycleScope rather than the view's, so values can arrive
        // after the view is destroyed; binding?. then skips the update.
        lifecycleScope.launch {
            viewModel.screenLabelFlow.collect { value ->
                binding?.footerText?.let { it.text = value }
            }
        }
        // A submitted state shows the subtitle; otherwise it is removed from the layout entirely.
        viewModel.isSubmittedLiveData.observe(viewLifecycleOwner) { setLocationLabelVisible(it) }
    }

    private fun onLoginStateChanged(isSuccessful: Boolean?) {
        // Only true acts; false and null, including the reset on dismiss, are ignored.
        if (isSuccessful == true) {
            onLoginAction?.invoke()
            dismiss()
        }
    }

    private fun setLocationLabelVisible(show: Boolean) {
        if (show) binding?.subtitleText?.showView() else binding?.subtitleText?.setViewGone()
    }

    private fun expandBottomSheet(dialog: DialogInterface) {
        // The cast holds only while the theme builds a BottomSheetDialog. A missing sheet view
        // leaves the dialog as it is.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            // 3 = fully expanded state of the sheet behavior
            bottomSheetDialog.behavior.setState(3)
            // Asks the sheet's containers to lay out again after the state change.
            bottomSheet.parent.parent.requestLayout()
        }
    }

    private fun updateNavigationViews(
        navController: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        val id = destination.id
        // Start screens hide the back logo but keep the close title. No-header screens hide both,
        // and any other screen shows both. Invisible rather than gone keeps the header's space, so
        // the content does not shift between screens.
        when (id) {
            (R.id.signUpStartFragment ), R.id.signUpAltStartFragment -> {
                binding?.logoImage?.setViewInvisible()
                binding?.titleText?.showView()
            }

            R.id.signUpNoHeaderFragment , R.id.signUpNoHeaderAltFragment -> {
                binding?.titleText?.setViewInvisible()
                binding?.logoImage?.setViewInvisible()
            }

            else -> {
                binding?.logoImage?.showView()
                binding?.titleText?.showView()
            }
        }
    }


}
