/*
 * Runs a two-step login screen: typing a numeric ID enables the button, and tapping it asks
 * LoginByNafathViewModel to initiate the service and observes the status stream it returns. The
 * nextStep of that response either opens the verification-number screen with the response or
 * starts loginViaNafathService with its passphrase. Both steps share one view binding for the
 * progress bar, button state and error text, and each failure is logged as a Firebase event before
 * its message is shown. A failed login leaves the screen after two seconds.
 */
package com.jalnelor.common.signup.presentation

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import apollo.jalnelor.graphql.signup.LoginViaNafathServiceMutation
import com.jalnelor.common.R
import com.jalnelor.common.databinding.FragmentLoginByNafathBinding
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.signup.domain.repository.model.InitiateNafathService
import com.jalnelor.common.signup.presentation.viewModel.LoginByNafathViewModel
import com.jalnelor.common.signup.presentation.viewModel.SignUpViewModel
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.navigateToDirections
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginByNafathFragment : Hilt_LoginByNafathFragment() {

    /**
     * Exists only between onCreateView and onDestroyView, so every callback reads it through ?. or
     * returns early, and status emissions that arrive after the view is gone change nothing.
     */
    private var binding: com.jalnelor.common.databinding.FragmentLoginByNafathBinding? = null
    /**
     * Scoped to the host activity, so the screen label and submitted flag set in bindViews live
     * beyond this fragment.
     */
    val signUpViewModel: SignUpViewModel by activityViewModels()
    private val loginByNafathViewModel: LoginByNafathViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = com.jalnelor.common.databinding.FragmentLoginByNafathBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    private fun bindViews() {
        signUpViewModel.setScreenLabel(resources.getString(R.string.I))
        signUpViewModel.setIsSubmitted(true)

        binding?.inputField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so the button always reflects the current text.
                binding?.loginButton?.isEnabled = isNumericInput(s.toString())
            }
        })

        binding?.let { currentBinding ->
            currentBinding.loginButton.setOnSingleClickListener {
                requestNafathLogin(currentBinding)
            }
        }
    }

    private fun requestNafathLogin(currentBinding: FragmentLoginByNafathBinding) {
        val loginId = currentBinding.inputField.text.toString()
        // Each tap starts a new observation tied to viewLifecycleOwner, which ends when the view
        // is destroyed.
        loginByNafathViewModel.initiateLoginByNafathService(loginId).observe(viewLifecycleOwner) { status ->
            handleNafathStatus(status)
        }
    }

    private fun handleNafathStatus(status: EmitUiStatus<InitiateNafathService?>) {
        val currentBinding = binding ?: return

        // ---- LOADING / PROGRESS ----
        if (status.isLoading) {
            currentBinding.progressBar.showView()
            // Stays disabled until an error or a move to the verification screen turns it back on.
            currentBinding.loginButton.isEnabled = false
        } else {
            currentBinding.progressBar.setViewInvisible()
        }

        // ---- ERROR HANDLING ----
        status.hasError?.let { hasError ->
            if (hasError) {
                currentBinding.loginButton.isEnabled = true
                // The message holds a string resource id as text, so "2131886" is parsed to that
                // id and resolved with getString; a null message falls back to apiErrorMessage.
                val errorMessage = status.message?.toInt()
                    ?.let { resources.getString(it) }
                    ?: status.apiErrorMessage

                showError(errorMessage)
                // Returning here keeps an error status from also reaching the success handling
                // below.
                return
            }
        }

        // ---- SUCCESS HANDLING ----
        val initiateData = status.data
        if (initiateData != null) {
            handleInitiateResponse(initiateData)
            return
        }
    }

    private fun showError(error: String?) {
        // A null error is logged and shown as R.string.N, so the event and the screen always carry
        // the same text.
        context?.logFirebaseEvent(
            event = "logpage_signin_failed",
            bundle = bundleOf(
                "page_name" to "LoginByNafath",
                "error_message" to (error ?: getString(R.string.N))
            )
        )
        binding?.titleText?.let { view ->
            view.text = error ?: getString(R.string.N)
            view.showView()
        }
    }

    private fun handleInitiateResponse(data: InitiateNafathService) {
        val nextStep = data.nextStep

        when {
            // Any other nextStep value does nothing, and the button keeps whatever state the last
            // status gave it.
            nextStep == "getNafathServiceStatus" -> {
                val directions = LoginByNafathFragmentDirections.actionToNafathVerificationNumberFragment(data)
                // Turned back on before navigating, so the button works if the user comes back to
                // this screen.
                binding?.loginButton?.isEnabled = true
                findNavController().navigate(directions)
            }

            nextStep == "login" -> {
                val passphrase = data.passphrase
                // The passphrase from the initiate response is the only input to the second step.
                loginByNafathViewModel.loginViaNafathService(passphrase)
                    .observe(viewLifecycleOwner) { status ->
                        handleLoginStatus(status)
                    }
            }
        }
    }

    private fun handleLoginStatus(status: EmitUiStatus<LoginViaNafathServiceMutation.LoginViaNafathService?>) {
        // Set on every emission of the login step, so the user can't resubmit while it runs, even
        // after an error.
        binding?.loginButton?.isEnabled = false

        if (status.isLoading) {
            binding?.progressBar?.showView()
        } else {
            binding?.progressBar?.setViewInvisible()
        }

        status.hasError?.let { hasError ->
            if (hasError) {
                binding?.loginButton?.isEnabled = false

                // Unlike the initiate step, a missing message falls back to R.string.L rather than
                // to an API message.
                val errorMsg = status.message?.toInt()
                    ?.let { resources.getString(it) }
                    ?: getString(R.string.L)
                showError(errorMsg)

                // Leave the screen shortly after showing the error
                lifecycleScope.launch {
                    // The 2000 ms pause leaves the error on screen; the coroutine runs in the
                    // fragment's lifecycleScope, so it is cancelled if the fragment is destroyed
                    // first.
                    delay(2000)
                    findNavController().popBackStack()
                }
            } else {
                // When hasError is null, neither branch runs.
                status.data?.let { handleLoginSuccess(it) }
            }
        }

        binding?.root?.let { root ->
            val loginData = status.data
            loginData?.let {
                Navigation.findNavController(root)
                    .navigateToDirections(LoginByNafathFragmentDirections.actionToSignUpSuccessFragment(it.username))
            }
        }
    }

    /**
     * Logs the success event and then opens the sign-up success screen with the returned username.
     */
    private fun handleLoginSuccess(data: LoginViaNafathServiceMutation.LoginViaNafathService) {
        // The action is built and then invoked
        val onLoginSuccess = {
            context?.logFirebaseEvent(
                event = "logpage_signin_successfully",
                bundle = bundleOf("page_name" to "LoginFragment")
            )
            binding?.root?.let { root ->
                Navigation.findNavController(root)
                    .navigateToDirections(LoginByNafathFragmentDirections.actionToSignUpSuccessFragment(data.username))
            }
        }
        onLoginSuccess()
    }

    private fun isNumericInput(input: String): Boolean {
        // isDigitsOnly returns true for an empty string, so isNotBlank is what rejects it: "123"
        // gives true, while "", " " and "12a" give false.
        return input.isNotBlank() && TextUtils.isDigitsOnly(input)
    }

    companion object
}
