/*
 * Lets the user set a new password, typed twice, for the ticket id passed in the fragment's
 * arguments. When the view is created it fetches a generated strong password and shows it. Ticking
 * the show-password checkbox copies that password into both inputs, and typing anything else
 * unticks it. Submit checks length and match locally, then asks the view model to change the
 * password. It observes the result to toggle the button and progress bar, show an error, or show a
 * success alert that closes the screen.
 */
package com.jalnelor.app.profile.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import apollo.jalnelor.graphql.api.UpdatePasswordMutation
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FragmentChangePasswordBinding
import com.jalnelor.app.profile.data.viewmodel.ChangePasswordViewModel
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.addOnBackPressedCallback
import com.jalnelor.common.utils.generateStrongPassword
import com.jalnelor.common.utils.setVisibleOrHidden
import com.jalnelor.common.utils.showAlerterFragmentWithDismiss
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    private val viewModel: ChangePasswordViewModel by viewModels()

    /**
     * Set only between onCreateView and onDestroyView, so every access goes through a safe call
     * and becomes a no-op once the view is gone.
     */
    private var binding: FragmentChangePasswordBinding? = null

    /**
     * The last generated password, compared with each input's text to decide whether the checkbox
     * stays ticked.
     */
    private var password: String = ""

    companion object {
        /**
         * Stores ticketId under the same key that onCreate reads, so a fragment built without this
         * factory has null arguments.
         */
        fun newInstance(ticketId: Int): ChangePasswordFragment {
            val fragment = ChangePasswordFragment()
            fragment.arguments = bundleOf("operation-ticket-id-key" to ticketId)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // Bundle.getInt returns 0 if the bundle exists but lacks the key.
            val ticketId = bundle.getInt("operation-ticket-id-key")
            viewModel.ticketId = ticketId
        } else {
            (activity as? ProfileSettingActivity)?.handleMissingArguments()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ProfileSettingActivity)?.setToolbarTitle(getString(R.string.title_sub_settings_change_password))
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. A null or
        // empty result hides the form container, and only a non-null result replaces password.
        generateStrongPassword(viewLifecycleOwner.lifecycleScope).observe(viewLifecycleOwner) { generatedPassword ->
            // hide password generation text if failed to fetch
            binding?.formContainer?.setVisibleOrHidden(!generatedPassword.isNullOrEmpty())

            generatedPassword?.let { pass ->
                password = pass
                binding?.messageText?.text = pass
            }
        }

        binding?.showPasswordCheckBox?.setOnCheckedChangeListener { button, isChecked ->
            // update text based on touch event only, not based on setChecked()
            // to check if actually setting it to the password or not
            if (button.isPressed && isChecked) {
                // Each setText fires the watchers below, but the text equals password, so the box
                // stays ticked. Unticking never clears the inputs.
                binding?.newPasswordInput?.setText(password)
                binding?.oldPasswordInput?.setText(password)
            }
        }

        binding?.newPasswordInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // useless
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // useless
            }

            // Runs on every keystroke, including the setText calls from the checkbox. For example,
            // deleting one character from the filled-in password makes the text differ and unticks
            // the box.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // clear error when user starts typing
                binding?.newPasswordLayout?.error = null

                // uncheck show password checkbox if the password has been changed
                if (s?.toString() != password && binding?.showPasswordCheckBox?.isChecked == true) {
                    binding?.showPasswordCheckBox?.isChecked = false
                }
            }
        })

        binding?.oldPasswordInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // useless
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // useless
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // clear error when user starts typing
                binding?.oldPasswordLayout?.error = null

                // uncheck show password checkbox if the password has been changed
                if (s?.toString() != password && binding?.showPasswordCheckBox?.isChecked == true) {
                    binding?.showPasswordCheckBox?.isChecked = false
                }
            }
        })

        // The oldPasswordInput text is used as the confirmation value.
        binding?.submitButton?.setOnSingleClickListener {
            val newPass = binding?.newPasswordInput?.text.toString()
            val confirmPass = binding?.oldPasswordInput?.text.toString()
            // A 7-character password puts the length error on the new-password layout only. Eight
            // or more characters that differ from the confirmation put the mismatch error on both
            // layouts.
            if (newPass.length < 8) {
                binding?.newPasswordLayout?.error =
                    getString(R.string.error_msg_password_length)
            } else if (newPass != confirmPass) {
                val errorMsg = getString(R.string.error_msg_password_not_match)
                binding?.newPasswordLayout?.error = errorMsg
                binding?.oldPasswordLayout?.error = errorMsg
            } else {
                binding?.newPasswordLayout?.error = null
                binding?.oldPasswordLayout?.error = null
                // Errors are cleared first so that stale messages do not remain while the request
                // runs.
                updatePassword(newPass)
            }
        }
    }

    private fun updatePassword(newPass: String) {
        // While loading, the button is disabled and hidden and the progress bar is shown. The
        // observer stops with the view lifecycle.
        viewModel.changePassword(newPass).observe(viewLifecycleOwner) { result ->
            binding?.submitButton?.isEnabled = !result.isLoading
            binding?.submitButton?.setVisibleOrHidden(!result.isLoading)
            binding?.progressBar?.setVisibleOrHidden(result.isLoading)

            // Failures show the API message, or a generic fallback, on the new-password layout.
            // The return skips the data handling.
            if (result.hasError == true) {
                binding?.newPasswordLayout?.error = result.apiErrorMessage
                    ?: getString(R.string.something_went_wrong_pls_try_again)
                return@observe
            }

            // A null payload changes nothing beyond the loading state. A payload whose status is
            // false shows notValidReason, or the fallback.
            val data = result.data as UpdatePasswordMutation.UpdatePassword?
            data?.let {
                if (it.status) {
                    val message = getString(R.string.msg_change_password_success)
                    // The screen closes only after the success alert is dismissed.
                    showAlerterFragmentWithDismiss(message) {
                        closeAfterSuccess()
                    }
                } else {
                    val errorMsg = it.notValidReason
                        ?: getString(R.string.something_went_wrong_pls_try_again)

                    binding?.newPasswordLayout?.error = errorMsg
                }
            }
        }
    }

    private fun closeAfterSuccess() {
        addOnBackPressedCallback(false) {
            // do nothing
        }

        // Removes this fragment from the parent's back stack.
        parentFragmentManager.popBackStack()
    }
}
