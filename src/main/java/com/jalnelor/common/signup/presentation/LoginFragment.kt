/*
 * Drives the username/password login screen. A submit comes from the button or from the keyboard's
 * done or enter key. It calls `SignUpViewModel.login` and observes the returned LiveData to toggle
 * the progress bar and show errors. On success it saves the user in HJSession, logs Firebase
 * events and navigates to the sign-up success screen. The view model is activity-scoped, so it is
 * shared with other fragments of the same activity, and the binding exists only between
 * onCreateView and onDestroyView.
 */
package com.jalnelor.common.signup.presentation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.navigation.Navigation
import apollo.jalnelor.graphql.signup.LoginMutation
import com.jalnelor.common.R
import com.jalnelor.common.data.CurrentUser
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.databinding.FragmentLoginBinding
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.signup.presentation.viewModel.SignUpViewModel
import com.jalnelor.common.utils.focusAndShowKeyboard
import com.jalnelor.common.utils.getTrimmedText
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.navigateToDirections
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    private val viewModel: SignUpViewModel by activityViewModels()
    /**
     * Assigned in onCreateView and cleared in onDestroyView, so code running outside that window
     * sees null and every access goes through a null-safe call.
     */
    private var binding: FragmentLoginBinding? = null
    @Inject
    lateinit var hjSession: HJSession
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLoginBinding.inflate(layoutInflater, container, false)
        binding?.apply {
            setViewModel(this@LoginFragment.viewModel)
        }
        // The binding was assigned two lines above, so the non-null assertion cannot see null
        // here.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.root?.let {
            it.focusAndShowKeyboard()
        }
        binding?.usernameInput?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Only the username decides whether the button is enabled; the password is not
                    // checked. Typing "a" enables the button, and deleting it disables the button
                    // again.
                    binding?.loginButton?.isEnabled = !s.isNullOrEmpty()
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })

            setOnEditorActionListener { _, actionId, event ->
                try {
                    // Either the IME done action or a hardware enter key submits, and returning
                    // true consumes the event. Other actions return false so default handling
                    // continues, and an exception from submitLogin is printed and also ends in
                    // false.
                    if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                        submitLogin()
                        return@setOnEditorActionListener true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@setOnEditorActionListener false
            }
        }
        binding?.messageText?.let { textView ->
            textView.setOnSingleClickListener {
                navigateToForgetPassword()
            }
        }
        binding?.loginButton?.setOnSingleClickListener {
            submitLogin()
        }
    }

    /**
     * Both fields are null only when the binding or its views are gone. Empty strings still reach
     * the view model, and each submit creates a new LiveData with its own observer.
     */
    private fun submitLogin() {
        context?.logFirebaseEvent(
            event = "logpage_next_button_clicked",
            bundle = bundleOf("page_name" to "LoginFragment")
        )
        val password = binding?.passwordInput?.getTrimmedText()
        val username = binding?.usernameInput?.getTrimmedText()
        context?.logFirebaseEvent(
            event = "logpage_password_entered",
            bundle = bundleOf("page_name" to "LoginFragment")
        )
        if (password != null && username != null) {
            val liveDataResponse: LiveData<EmitUiStatus<LoginMutation.Login>> =
                viewModel.login(username, password)
            // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed,
            // when binding is null anyway.
            liveDataResponse.observe(viewLifecycleOwner) {
                // The title is hidden on every emission to clear an earlier error, and it is shown
                // again below only when there is something to report.
                binding?.titleText?.setViewGone()
                if (it.isLoading) {
                    binding?.progressBar?.showView()
                } else {
                    binding?.progressBar?.setViewGone()
                }
                val hasError = it.hasError
                // When hasError is null only the progress bar changes. True shows the status's
                // string resource, or the default message if there is none. False means a Login
                // payload arrived and must be inspected.
                if (hasError != null) {
                    if (hasError) {
                        binding?.titleText?.apply {
                            text = getString(it.message ?: R.string.default_error_message)
                            showView()
                        }
                    } else {
                        // A payload with a non-empty message and an empty username counts as a
                        // rejected login. For example, message "x" with username "" shows "x",
                        // while the same message with username "sam" proceeds to a normal sign-in.
                        it.data?.let { login ->
                            if (!login.message.isNullOrEmpty() && login.username.isEmpty()) {
                                context?.logFirebaseEvent(
                                    event = "logpage_signin_failed",
                                    bundle = bundleOf(
                                        "page_name" to "LoginFragment",
                                        "error_message" to login.message
                                    )
                                )
                                binding?.titleText?.apply {
                                    text = login.message
                                    showView()
                                }
                            } else {
                                // Any failure while parsing, saving or navigating is printed and
                                // the default error message is shown.
                                try {
                                    // The parse extension is reached through `with(CurrentUser)`,
                                    // so it must be in scope on CurrentUser itself.
                                    val currentUser: CurrentUser =
                                        with(CurrentUser) { login.parseToCurrentUser() }
                                    hjSession.login(currentUser)
                                    currentUser.userId?.let {
                                        // The id goes through toInt before it is logged; if that
                                        // conversion throws, the catch below shows the default
                                        // error after the session was already saved.
                                        viewModel.logUserIdToFirebase(it.toInt().toString())
                                    }
                                    context?.logFirebaseEvent(
                                        event = "logpage_signin_successfully",
                                        bundle = bundleOf("page_name" to "LoginFragment")
                                    )
                                    binding?.root?.let { view ->
                                        Navigation.findNavController(view).navigateToDirections(LoginFragmentDirections.actionToSignUpSuccess(login.username)
                                        )
                                    }
                                    // Runs only when every earlier step in the try succeeded, and
                                    // after navigation has been requested.
                                    viewModel.getUserBlockedList()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    binding?.titleText?.apply {
                                        text = getString(R.string.default_error_message)
                                        showView()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun navigateToForgetPassword() {
        context?.logFirebaseEvent(
            event = "logpage_forget_password_clicked",
            bundle = bundleOf("page_name" to "LoginFragment")
        )
        binding?.root?.let { view ->
            Navigation.findNavController(view).navigateToDirections(LoginFragmentDirections.actionToForgetPassword())
        }
    }
}
