/*
 * Shows the driver verification options inside ProfileSettingActivity as two tappable rows. One
 * row opens a web page in WebViewActivity. The other loads the profile through the view model and,
 * based on the Nafath flag, either shows a message or opens the Nafath re-login bottom sheet,
 * whose result is reported as an alert. The binding exists only between onCreateView and
 * onDestroyView, while the adapter lives as long as the fragment.
 */
package com.jalnelor.app.profile.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.R
import com.jalnelor.app.WebViewActivity
import com.jalnelor.app.databinding.FragmentVerificationSettingListBinding
import com.jalnelor.app.profile.models.UserModel
import com.jalnelor.app.profile.models.VerificationSetting
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.signup.presentation.reLoginByNafath.ReLoginByNafathBottomSheet
import com.jalnelor.common.utils.addDividerDecoration
import com.jalnelor.common.utils.dismissFragmentDialog
import com.jalnelor.common.utils.setLinearLayout
import com.jalnelor.common.utils.showAlerterFragmentMessage
import com.jalnelor.common.utils.showAlerterFragmentWithResId
import com.jalnelor.common.utils.showFragmentDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VerificationSettingListFragment : Hilt_VerificationSettingListFragment() {
    @Inject
    lateinit var hjSession: HJSession
    private val viewModel: VerificationSettingsViewModel by viewModels()
    /**
     * Nullable because it is cleared in onDestroyView while the fragment itself can outlive its
     * view.
     */
    private var binding: FragmentVerificationSettingListBinding? = null
    /**
     * Created once per fragment and reattached to each new view in onViewCreated.
     */
    private val adapter: VerificationSettingAdapter = VerificationSettingAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVerificationSettingListBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as ProfileSettingActivity).setToolbarTitle(getString(R.string.driver_verifications_title))
        binding?.secondaryList?.also {
            it.adapter = adapter
            it.setLinearLayout(RecyclerView.VERTICAL)
            it.addDividerDecoration()
        }
        // Built here rather than at construction because getString needs the fragment to be
        // attached.
        adapter.submitItems(createSettings())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun launchNafathReLogin() {
        // Shown on childFragmentManager so the sheet belongs to this fragment; its Boolean result
        // goes to onNafathResult.
        ReLoginByNafathBottomSheet.show(
            callback = ::onNafathResult,
            fragmentManager = childFragmentManager
        )
    }

    private fun onNafathResult(success: Boolean) {
        if (success) {
            this.showAlerterFragmentMessage(getString(R.string.driver_verifications_driving_license_success_message)
            )
        } else {
            this.showAlerterFragmentMessage(getString(R.string.driver_verifications_driving_license_error_message)
            )
        }
    }

    fun observeVerificationStatus() {
        hjSession.userId
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed;
        // calling this without a view makes viewLifecycleOwner throw.
        viewModel.getProfileData().observe(viewLifecycleOwner, ::onVerificationStatus)
    }

    /**
     * Any non-loading status dismisses the dialog. An error shows the API message, or a generic
     * one when it is null. Otherwise, a user with isVerifiedViaNafath false gets the "no verify"
     * message, and a true or null flag launches re-login, because only an explicit false is
     * checked.
     */
    private fun onVerificationStatus(status: EmitUiStatus<*>) {
        if (status.isLoading) {
            this.showFragmentDialog()
        } else {
            this.dismissFragmentDialog()
        }
        // hasError is nullable; null is handled the same as false.
        if (status.hasError == true) {
            this.showAlerterFragmentMessage(status.apiErrorMessage ?: getString(R.string.Error_Please_try_again)
            )
        } else {
            (status.data as UserModel?)?.also { userData ->
                if (userData.isVerifiedViaNafath == false) {
                    this.showAlerterFragmentWithResId(messageId = R.string.no_verify_to_reverify_msg
                    )
                } else {
                    launchNafathReLogin()
                }
            }
        }
    }

    /**
     * Each row's action is a method reference on this fragment, so a tap runs fragment code.
     */
    private fun createSettings(): List<VerificationSetting> {
        return listOf(
            VerificationSetting(
                title = getString(R.string.upload_driving_licence_title),
                icon = R.drawable.nav_btn_icn_drivers,
                action = ::openLicense
            ),
            VerificationSetting(
                title = getString(R.string.reverify_verification_title),
                icon = R.drawable.nav_btn_icn_nafath,
                action = ::refreshVerificationStatus
            ),
        )
    }

    private fun openLicense() {
        val arguments = WebViewActivity.createArguments("https://beta.marketplace.example/license")
        // Skips launching when the fragment is detached and has no context.
        if (context != null) {
            startActivity(
                Intent(context, WebViewActivity::class.java).also { intent ->
                    if (arguments != null) {
                        intent.putExtras(arguments)
                    }
                }
            )
        }
    }

    /**
     * Runs when the re-verify row is tapped; each tap registers a new observation.
     */
    private fun refreshVerificationStatus() {
        observeVerificationStatus()
    }
}
