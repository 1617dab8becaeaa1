/*
 * Runs the first sign-up screen, where the user enters a phone number or username and accepts the
 * terms before it is checked against the server. The submit button is enabled only while the input
 * is non-empty and the checkbox is ticked. Submitting calls the activity-scoped SignUpViewModel
 * and observes the returned status. A registered-and-valid result stores the username and moves to
 * the password step. Otherwise a reason is shown, and a mobile number leads, after a delay, to the
 * login flow.
 */
package com.jalnelor.common.signup.presentation

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import apollo.jalnelor.graphql.signup.IsSignUpInputRegisteredQuery
import com.jalnelor.app.WebViewActivity
import com.jalnelor.common.R
import com.jalnelor.common.databinding.FragmentValidateUserBinding
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.signup.presentation.viewModel.SignUpViewModel
import com.jalnelor.common.utils.defaultBaseUrl
import com.jalnelor.common.utils.getTrimmedText
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.navigateToDirections
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ValidateUserFragment : Hilt_ValidateUserFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses safe calls; callbacks
     * that arrive after the view is gone do nothing to the UI.
     */
    private var binding: FragmentValidateUserBinding? = null
    /**
     * Scoped to the activity, so the username and flags set here are seen by the other sign-up
     * screens that share it.
     */
    private val viewModel: SignUpViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentValidateUserBinding.inflate(layoutInflater, container, false)
        // The binding was assigned on the line above, so root cannot be null here.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the title comes back when the user returns from a later step.
        viewModel.setScreenLabel(resources.getString(R.string.sign_up_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.inputEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Both conditions must hold: non-empty text and a ticked checkbox; the checkbox
            // listener below applies the same rule from the other side.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding?.submitButton?.isEnabled =
                    !s.isNullOrEmpty() && binding?.rememberCheckBox?.isChecked == true
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding?.submitButton?.setOnSingleClickListener {
            onNextClicked()
        }

        // This side tests the trimmed input text rather than the raw characters.
        binding?.rememberCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            this.binding?.submitButton?.isEnabled = isChecked && binding?.inputEditText?.getTrimmedText()?.isNotEmpty() == true
        }

        binding?.subtitleText?.setOnSingleClickListener {
            openTermsPage()
        }

        // Clears the shared submitted flag each time this view is created.
        viewModel.setIsSubmitted(false)

        // Tapping the container follows actionToRegistration, which is
        // R.id.actionOpenRegistration.
        binding?.containerLayout?.setOnSingleClickListener { navigateToLoginPrompt() }
    }

    private fun navigateToLoginPrompt() {

       binding?.root?.let {
           Navigation.findNavController(it).navigateToDirections(
               ValidateUserFragmentDirections.actionToRegistration()
           )
       }
    }

    private fun onNextClicked() {
        submitPhoneNumber()
    }

    private fun navigateToNextStep() {
        binding?.root?.let {
            // Raises the shared loading flag before leaving for the login flow.
            viewModel.isLoading.setValue(true)
            Navigation.findNavController(it).navigateToDirections(
                ValidateUserFragmentDirections.actionToLoginPrompt()
            )
        }
    }

    fun submitPhoneNumber() {
        // Logs the click before any validation, so empty or failing submits are counted too.
        context?.let { it.logFirebaseEvent("logpage_next_button_clicked", bundleOf("page_name" to "ValidateUserFragment")) }
        val phoneNumber = binding?.inputEditText?.getTrimmedText()
        phoneNumber?.let {
            // Hides any earlier error before the new request starts.
            binding?.hintText?.setViewGone()
            val result = viewModel.checkIsUserRegistered(it)
            // Tied to the view lifecycle; each submit observes the new result object returned for
            // that call.
            result.observe(viewLifecycleOwner) { status: EmitUiStatus<IsSignUpInputRegisteredQuery.IsSignUpInputRegistered?> ->
                    if (status.isLoading) {
                        binding?.progressBar?.let { progressBar -> progressBar.showView() }
                    } else {
                        binding?.progressBar?.let { progressBar -> progressBar.setViewGone() }
                    }
                    // A null hasError only updates the progress bar and shows neither an error nor
                    // a result.
                    status.hasError?.let {
                        if (it == true) {
                            binding?.hintText?.let {
                                // message holds a string resource id; without one, the generic
                                // error text is used.
                                it.text = getString(status.message ?: R.string.generic_error)
                                it.showView()
                            }
                        } else {
                            val isUsernameEntered = status.data
                            isUsernameEntered?.let {
                                // status true means the input is accepted, so navigation is posted
                                // to the root view and runs after this observer callback returns.
                                if (it.status) {
                                    context?.let { it.logFirebaseEvent("logpage_phone_entered", bundleOf("page_name" to "ValidateUserFragment", "digit_no" to phoneNumber)) }
                                    viewModel.setUsername(phoneNumber)
                                    binding?.root?.post {
                                        navigateToPasswordStep()
                                    }
                                } else {
                                    context?.let { it.logFirebaseEvent("logpage_phone_failed", bundleOf("page_name" to "ValidateUserFragment", "digit_no" to phoneNumber)) }
                                    // Uses the server's reason or invalid_input; for a mobile
                                    // number, mobile_registered replaces it.
                                    var errorStatus = it.notValidReason ?: getString(R.string.invalid_input)
                                    if (it.isMobile == true) {
                                        errorStatus = getString(R.string.mobile_registered)
                                    }
                                    binding?.hintText?.let {
                                        it.text = errorStatus
                                        it.showView()
                                    }

                                    // The hint stays visible for 1500 ms before the follow-up
                                    // runs. setUsername still runs if the view has been destroyed
                                    // by then, but the posted navigation does not.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        handleRegisteredPhone(it, phoneNumber)
                                    }, 1500)
                                }
                            }
                        }
                    }
                }
        }
    }

    private fun handleRegisteredPhone(registered: IsSignUpInputRegisteredQuery.IsSignUpInputRegistered, phoneNumber: String) {
        // Only mobile numbers continue; other failures stay on this screen showing the hint.
        if (registered.isMobile == true) {
            viewModel.setUsername(phoneNumber)
            binding?.root?.post {
                navigateToNextStep()
            }
        }
    }

    private fun navigateToPasswordStep() {
        binding?.root?.let {
            Navigation.findNavController(it).navigateToDirections(
                ValidateUserFragmentDirections.actionToPasswordStep()
            )
        }
    }

    private fun openWebView(url: String) {
        val intent = Intent(context, WebViewActivity::class.java)
        // The address travels in the "url" extra.
        intent.putExtra("url", url)
        startActivity(intent)
    }

    private fun openTermsPage() {
        // The terms page path is appended to defaultBaseUrl.
        openWebView(defaultBaseUrl + "terms.php")
    }
}
