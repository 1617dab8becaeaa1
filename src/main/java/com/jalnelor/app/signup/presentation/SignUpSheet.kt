/*
 * Runs the sign-up flow in a bottom sheet that opens fully expanded, cannot be cancelled and holds
 * a nested navigation host. When the activity-scoped SignUpViewModel reports success, the sheet
 * runs the caller's callback and dismisses itself. On dismiss it resets that success flag to null.
 */
package com.jalnelor.app.signup.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.showView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalnelor.app.HJUtilities
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FragmentSignUpBinding
import com.jalnelor.app.signup.domain.SignUpViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpSheet : Hilt_SignUpSheet() {

    /**
     * Set only by showLogin. If the sheet is created any other way, this stays null and success
     * just dismisses the sheet.
     */
    private var action: (() -> Unit)? = null
    private var binding: FragmentSignUpBinding? = null
    private val viewModel: SignUpViewModel by activityViewModels()
    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment

    companion object {
        /**
         * The callback is stored before show, so it is in place whenever the success flag turns
         * true.
         */
        fun showLogin(action: (() -> Unit), fragmentManager: FragmentManager) {
            val fragment = SignUpSheet()
            fragment.action = action
            fragment.show(fragmentManager, "SignUpSheetDialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSignUpBinding.inflate(inflater, container, false)
        // Back press and outside taps do nothing, so the sheet closes only through the close icon
        // or a successful sign-up.
        dialog?.let {
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Expand the bottom sheet fully once it is shown
        dialog?.setOnShowListener { d ->
            val sheet = d as BottomSheetDialog
            val bottomSheet = sheet.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                it.parent.parent.requestLayout()
            }
        }

        binding?.ivClose?.setOnClickListener {
            context?.let { HJUtilities.logEvent(it, "logpage_cancel_icon_clicked") }
            dismiss()
        }
        binding?.ivBack?.setOnClickListener {
            context?.let { HJUtilities.logEvent(it, "logpage_back_icon_clicked") }
            // navController is assigned later in this method. Clicks arrive only after the method
            // returns, so the lateinit is set by then.
            navController.navigateUp()
        }

        navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // The three listed destinations hide the back icon but keep its layout space. Every other
        // destination shows it.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.createUsernameFragment,
                R.id.signUpSuccessFragment,
                R.id.validateUserFragment -> {
                    binding?.ivBack?.setViewInvisible()
                }

                else -> {
                    binding?.ivBack?.showView()
                }
            }
        }

        // The view model lives as long as the activity. A leftover true would be replayed to the
        // next sheet's observer and close that sheet at once.
        dialog?.setOnDismissListener {
            viewModel.setUserLoggedInSuccessfully(null)
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.userLoggedInSuccess.observe(viewLifecycleOwner) { value ->
            if (value == true) {
                action?.invoke()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

}
