/*
 * Screen where a user enters an email or phone number to request a password reset and, on success,
 * moves to the PIN code screen. The entered value is shared through the activity-scoped
 * SignUpViewModel: it prefills the field when the view is created and is written back just before
 * navigating. The reset button calls resetPassword, which observes the view model's result and,
 * for each update, shows the progress bar, an error text or navigates on.
 */
package com.jalnelor.app.signup.presentation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import apollo.jalnelor.graphql.api.ResetPasswordMutation
import com.jalnelor.app.HJUtilities
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FragmentForgetPasswordBinding
import com.jalnelor.app.signup.domain.SignUpViewModel
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.getTrimmedText
import com.jalnelor.common.utils.isValidEmail
import com.jalnelor.common.utils.isValidPhone
import com.jalnelor.common.utils.navigateToDirections
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.showKeyboard
import com.jalnelor.common.utils.showView

class ForgetPasswordFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every later access uses safe calls, so
     * callbacks that arrive after the view is gone do nothing.
     */
    private var binding: FragmentForgetPasswordBinding? = null

    //SignUpViewModel scope is activity
    private val viewModel: SignUpViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentForgetPasswordBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.root?.let { it.showKeyboard() }
        // A stored value is used only if it passes the phone or email check. The button is enabled
        // by hand because the text watcher is attached afterwards and does not see this setText.
        val userName = viewModel.getUserInputForUserNameOrMobile().value as String?
        if (userName != null && (userName.isValidPhone() || userName.isValidEmail())) {
            binding?.etEmailOrMobile?.setText(userName)
            binding?.btnReset?.isEnabled = true
        }

        binding?.etEmailOrMobile?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty text enables reset, with no phone or email check, so even "a"
                // enables the button.
                binding?.btnReset?.isEnabled = !text.isNullOrEmpty()
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        binding?.btnReset?.setOnSingleClickListener {
            resetPassword()
        }
    }

    private fun resetPassword() {
        context?.let {
            HJUtilities.logEvent(
                it,
                "logpage_next_button_clicked",
                bundleOf(
                    "page_name" to "ForgetPasswordFragment"
                )
            )
        }
        // Trimmed input is sent; it is null only if the binding has already been cleared.
        val userName = binding?.etEmailOrMobile?.getTrimmedText()
        if (userName != null) {
            // The returned LiveData is observed with viewLifecycleOwner, so updates stop once the
            // view is destroyed; each click starts a new observation.
            viewModel.resetPassword(userName).observe(viewLifecycleOwner) { status ->
                binding?.tvErrorMessage?.setViewGone()
                if (status.isLoading) {
                    binding?.pbLoading?.showView()
                } else {
                    binding?.pbLoading?.setViewGone()
                }
                // hasError is nullable; when it is null, only the loading indicator and the hidden
                // error text are applied.
                when (status.hasError) {
                    true -> {
                        binding?.tvErrorMessage?.let {
                            // message is a string resource id; server_error is shown when it is
                            // null.
                            it.text = getString(status.message ?: R.string.server_error)
                            it.showView()
                        }
                    }

                    false -> {
                        val resetPasswordData = status.data as ResetPasswordMutation.ResetPassword?
                        if (resetPasswordData != null) {
                            // A false status still counts as success when the reason code is
                            // PASSWORD_ALREADY_SENT_2, so the user goes on to PIN entry. Any other
                            // failure shows notValidReason, or the generic failure text if that is
                            // null.
                            if (!resetPasswordData.status() &&
                                resetPasswordData.notValidReasonCode() !=
                                "PASSWORD_ALREADY_SENT_2"
                            ) {
                                binding?.tvErrorMessage?.let {
                                    it.text =
                                        resetPasswordData.notValidReason()
                                            ?: getString(R.string.common_message_failure)
                                    it.showView()
                                }
                            } else {
                                // Keeps the submitted value in the activity-scoped view model,
                                // where it outlives this fragment after navigation.
                                viewModel.setUserInputForUserName(userName)
                                binding?.root?.let { root ->
                                    val navController =
                                        Navigation.findNavController(root)
                                    navController.navigateToDirections(
                                        ForgetPasswordFragmentDirections.forgetPasswordFragmentToPinCodeFragment()
                                    )
                                }
                            }
                        }
                    }

                    null -> {}
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinds and drops the binding so the fragment holds no reference to destroyed views.
        binding?.unbind()
        binding = null
    }

}
