/*
 * Shows the account settings rows (username, password, email, mobile, verification, delete
 * account) and sends each tap either to a password-confirmation sheet or straight to a screen.
 * Profile data is requested every time the fragment resumes. Each result rebuilds the adapter rows
 * and records whether a mobile number exists. The sheet reports back through onPasswordSubmitted
 * with a type code and a request value. The fragment then swaps in the matching change screen
 * through the hosting ProfileSettingActivity, or for type 5 asks once more and closes the account.
 * The tap handlers are private extensions in the companion object, which can read the fragment's
 * private viewModel, adapter and hasMobile.
 */
package com.jalnelor.app.profile.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import apollo.jalnelor.graphql.api.CloseUserAccountMutation
import apollo.jalnelor.graphql.api.IsAllowedToChangeMobileQuery
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FragmentProfileSettingListBinding
import com.jalnelor.app.main.MainActivity
import com.jalnelor.app.profile.data.viewmodel.ProfileSettingsListViewModel
import com.jalnelor.app.profile.models.ProfileSetting
import com.jalnelor.app.profile.models.UserModel
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.jalnelorAlertDialog.ALERT_TYPE
import com.jalnelor.common.jalnelorAlertDialog.showInFragment
import com.jalnelor.common.signup.presentation.SignUpSheet
import com.jalnelor.common.utils.addDividerDecoration
import com.jalnelor.common.utils.dismissFragmentDialog
import com.jalnelor.common.utils.logEvent
import com.jalnelor.common.utils.setLinearLayout
import com.jalnelor.common.utils.showAlerterFragmentMessage
import com.jalnelor.common.utils.showAlerterFragmentWithDismiss
import com.jalnelor.common.utils.showAlerterFragmentWithResId
import com.jalnelor.common.utils.showFragmentDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileSettingListFragment : Hilt_ProfileSettingListFragment(), ConfirmPasswordBottomSheet.ConfirmPasswordListener {

    @Inject
    lateinit var hjSession: HJSession
    /**
     * Created on first access and kept for the fragment's whole life, so a recreated view is given
     * the same adapter instance.
     */
    private val adapter: ProfileSettingAdapter by lazy { createAdapter() }
    private val viewModel: ProfileSettingsListViewModel by viewModels<ProfileSettingsListViewModel>()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view after it is
     * gone; callers must use safe calls.
     */
    private var binding: FragmentProfileSettingListBinding? = null
    /**
     * Stays false until a profile loads; it is passed only to ChangeMobileFragment for type 4.
     */
    private var hasMobile: Boolean = false

    companion object {
        private fun createAdapter() = ProfileSettingAdapter()

        private fun ProfileSettingListFragment.openPasswordChange() {
            // Nafath sessions skip the password sheet and open ChangePasswordFragment with request
            // value 0; other sessions confirm first with type 2.
            if (hjSession.isLoginViaNafath) {
                (activity as? ProfileSettingActivity)?.replaceFragment(ChangePasswordFragment.newInstance(0))
            } else {
                // The type numbers given to the sheet must match the codes handled in
                // onPasswordSubmitted.
                ConfirmPasswordBottomSheet.show(childFragmentManager, 2, this)
            }
        }

        private fun ProfileSettingListFragment.showUsernameConfirm() {
            ConfirmPasswordBottomSheet.show(childFragmentManager, 1, this)
        }

        private fun ProfileSettingListFragment.showEmailConfirm() {
            ConfirmPasswordBottomSheet.show(childFragmentManager, 3, this)
        }

        private fun ProfileSettingListFragment.onMobileClicked(model: UserModel?) {
            val existing = model?.mobile
            // A missing or empty number means adding one, which needs no server check; an existing
            // number is first checked with the server.
            if (existing == null || existing.isEmpty()) {
                ConfirmPasswordBottomSheet.show(childFragmentManager, 4, this)
            } else {
                // Each tap starts a fresh check and adds another observer bound to the view
                // lifecycle.
                viewModel.checkIfUserCanChangeMobile().observe(viewLifecycleOwner) { onMobileAllowedStatus(it) }
            }
        }

        private fun ProfileSettingListFragment.onMobileAllowedStatus(status: EmitUiStatus<*>) {
            // The progress dialog shows while loading and is dismissed on any other emission.
            if (status.isLoading) showFragmentDialog() else dismissFragmentDialog()
            // hasError is nullable, so null counts as no error.
            if (status.hasError == true) {
                showAlerterFragmentWithResId(R.string.error_message)
            } else {
                // Null data, such as the loading emission, does nothing further.
                val data = status.data as IsAllowedToChangeMobileQuery.IsAllowedToChangeMobile?
                if (data != null) {
                    if (data.status == true) {
                        ConfirmPasswordBottomSheet.show(childFragmentManager, 4, this)
                    } else {
                        // A refusal without a reason falls back to the generic error text.
                        val message = data.notValidReason ?: getString(R.string.error_message)
                        showAlerterFragmentMessage(message)
                    }
                }
            }
        }

        private fun ProfileSettingListFragment.openVerificationSettings() {
            (activity as? ProfileSettingActivity)?.replaceFragment(VerificationSettingListFragment())
        }

        private fun ProfileSettingListFragment.confirmDeleteAccount() {
            ConfirmPasswordBottomSheet.show(childFragmentManager, 5, this)
        }

        /**
         * The request value sent back by the sheet becomes the account number for closeAccount.
         */
        private fun ProfileSettingListFragment.onDeleteConfirmed(accountNo: Int) {
            observeSettingAction(accountNo)
        }

        private fun ProfileSettingListFragment.onUserModelStatus(status: EmitUiStatus<*>?) {
            // Null emissions are ignored, leaving rows and dialog unchanged.
            if (status == null) return
            when {
                status.isLoading -> showFragmentDialog()
                else -> {
                    dismissFragmentDialog()
                    if (status.hasError == true) {
                        // The error is shown by resource id, defaulting to the generic error
                        // string.
                        showAlerterFragmentWithResId(status.message ?: R.string.error_message)
                    } else {
                        val data = status.data as UserModel?
                        if (data != null) {
                            val mobile = data.mobile
                            // An empty string counts as no mobile, e.g. "" gives false and "0500"
                            // gives true.
                            hasMobile = mobile != null && mobile.isNotEmpty()
                            adapter.setItems(buildSettings(data))
                        }
                    }
                }
            }
        }

        private fun ProfileSettingListFragment.observeSettingAction(accountNo: Int) {
            viewModel.closeAccount(accountNo).observe(viewLifecycleOwner) { onCloseAccountStatus(it) }
        }

        private fun ProfileSettingListFragment.onCloseAccountStatus(status: EmitUiStatus<*>) {
            if (status.isLoading) showFragmentDialog() else dismissFragmentDialog()
            if (status.hasError == true) {
                showAlerterFragmentWithResId(status.message ?: R.string.error_message)
            } else {
                val data = status.data as CloseUserAccountMutation.CloseUserAccount?
                if (data != null) {
                    if (data.status == true) {
                        // The session is signed out before the success alert, and MainActivity
                        // starts only when that alert is dismissed.
                        hjSession.signOut()
                        showAlerterFragmentWithDismiss(getString(R.string.account_closed_success)) { openMainActivity() }
                    } else {
                        val message = data.notValidReason ?: getString(R.string.error_message)
                        showAlerterFragmentMessage(message)
                    }
                }
            }
        }

        private fun ProfileSettingListFragment.openMainActivity() {
            // The dismiss callback can run after the fragment is detached, when startActivity
            // would throw and no context exists for the Intent.
            if (!isAdded || context == null) return
            startActivity(Intent(context, MainActivity::class.java))
        }


    }

    /**
     * requestType is whatever the sheet returns and is forwarded unchanged to the chosen screen.
     */
    override fun onPasswordSubmitted(type: Int, requestType: Int) {
        // Types: 1 username, 2 password, 3 email, 4 mobile, 5 close account
        if (type == 5) {
            context?.logEvent("delete_profile_dialog")
            // The red action button is the only path to closing the account; cancelling leaves the
            // account untouched.
            showInFragment(
                title = getString(R.string.account_deletion),
                message = getText(R.string.delete_profile_fragment_dialog_description).toString(),
                actionText = getString(R.string.delete_profile_dialog_confirm),
                showCancel = true,
                alertType = ALERT_TYPE.NORMAL,
                actionBtnTintColor = android.R.color.holo_red_dark,
                action = { onDeleteConfirmed(requestType) },
            )
            // Returning here keeps type 5 out of the navigation below.
            return
        }

        // Any code other than 1 to 4 yields null, so nothing is opened.
        val destination: Fragment? = when (type) {
            1 -> ChangeUsernameFragment.newInstance(requestType)
            2 -> ChangePasswordFragment.newInstance(requestType)
            3 -> ChangeEmailFragment.newInstance(requestType)
            4 -> ChangeMobileFragment.newInstance(requestType, hasMobile)
            else -> null
        }

        if (destination != null) (activity as? ProfileSettingActivity)?.replaceFragment(destination)
    }

    /**
     * Rows come back in a fixed order of six, and each click lambda captures this model snapshot.
     */
    private fun buildSettings(model: UserModel?): List<ProfileSetting> {
        // Falls back to the session's username when the profile has none.
        val userNameSetting = ProfileSetting(
            getString(R.string.user_name),
            model?.username ?: hjSession.userName,
            R.drawable.ic_username,
        ) { showUsernameConfirm() }

        // Null subtitle: no value is shown for the password row.
        val passwordSetting = ProfileSetting(
            getString(R.string.password),
            null,
            R.drawable.ic_password,
        ) { openPasswordChange() }

        val emailSetting = ProfileSetting(
            getString(R.string.email),
            model?.email ?: "",
            R.drawable.ic_email,
        ) { showEmailConfirm() }

        val mobile = model?.mobile
        // For example, a mobile of null or "" gives the add label, and any other number gives the
        // change label.
        val mobileTitle = if (mobile != null && mobile.isNotEmpty()) {
            getString(R.string.change_mobile_label)
        } else {
            getString(R.string.add_mobile_label)
        }

        // The click passes the same model, so the add-or-change decision matches the title shown.
        val mobileSetting = ProfileSetting(
            mobileTitle,
            model?.mobile ?: "",
            R.drawable.ic_mobile,
        ) { onMobileClicked(model) }

        val verificationSetting = ProfileSetting(
            getString(R.string.verification),
            null,
            R.drawable.ic_profile_verification,
        ) { openVerificationSettings() }

        val deleteAccountSetting = ProfileSetting(
            getString(R.string.delete_account),
            "",
            R.drawable.ic_profile_delete,
        ) { confirmDeleteAccount() }

        return listOf(
            userNameSetting,
            passwordSetting,
            emailSetting,
            mobileSetting,
            verificationSetting,
            deleteAccountSetting,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view is not attached to the container here; the fragment manager adds it.
        return FragmentProfileSettingListBinding.inflate(layoutInflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume reloads the profile after returning from an editor, and adds a
        // new observer each time.
        viewModel.getProfileData().observe(viewLifecycleOwner) { onUserModelStatus(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as ProfileSettingActivity).setToolbarTitle(getString(R.string.account_settings))

        binding?.settingsList?.apply {
            // The qualified this selects the fragment's adapter, not the RecyclerView's own
            // property.
            adapter = this@ProfileSettingListFragment.adapter
            setLinearLayout(RecyclerView.VERTICAL)
            addDividerDecoration()
        }
    }

    /**
     * Dismissing the password sheet opens the sign-up sheet in the child fragment manager.
     */
    override fun onCancel() {
        SignUpSheet.show(
            fragmentManager = childFragmentManager,
        )
    }
}
