/*
 * Signs a user in with a username or mobile number and a password, using a sign-in view model
 * shared across the hosting activity. onViewCreated wires the screen: typing a password enables
 * the login button, and two single-click listeners lead either to the forgot-password screen or to
 * login. login reads the trimmed fields and observes the status the view model returns. On a
 * usable result it writes the tokens and user details into the global session, then navigates to
 * the success screen with the username. The binding exists only between onCreateView and
 * onDestroyView, so every later access goes through a null-safe call.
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
import com.adjust.sdk.AdjustEvent
import com.auth0.android.jwt.JWT
import com.jalnelor.app.HJSession
import com.jalnelor.app.HJUtilities
import com.jalnelor.app.R
import com.jalnelor.app.adjust.AdjustLog
import com.jalnelor.app.databinding.FragmentLoginBinding
import com.jalnelor.app.signup.domain.SignUpViewModel
import com.jalnelor.common.utils.getTrimmedText
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.navigateToDirections
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.showKeyboard
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Fragment() {

    /**
     * Nullable because the fragment can outlive its view; it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var binding: FragmentLoginBinding? = null
    /**
     * Scoped to the hosting activity, so other fragments in the same activity get this same
     * SignUpViewModel instance.
     */
    private val viewModel: SignUpViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoginBinding.inflate(layoutInflater, container, false)
        // Hands the view model to the layout's data-binding variable so the layout can read it
        // directly.
        binding!!.viewModel = viewModel
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.root.showKeyboard()
        }
        binding?.etPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is enabled only while the raw password text is non-empty, so
                // whitespace alone counts here even though login trims it afterwards.
                binding?.btnLogin?.isEnabled = !(s.isNullOrEmpty())
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding?.tvForgetPassword?.setOnSingleClickListener(action = {
            forgetPassword()
        })
        binding?.btnLogin?.setOnSingleClickListener(action = {
            login()
        })
    }

    private fun forgetPassword() {
        context?.let {
            HJUtilities.logEvent(it, "logpage_forget_password_clicked",  bundleOf("page_name" to "LoginFragment"))
        }
        binding?.let {
            val controller = Navigation.findNavController(it.root)
            controller.navigateToDirections(LoginFragmentDirections.loginFragmentToForgetPasswordFragment())
        }
    }

    private fun login() {
        context?.let {
            HJUtilities.logEvent(it, "logpage_next_button_clicked", bundleOf("page_name" to "LoginFragment"))
        }
        // Either value is null once the binding has been cleared, and then no login request is
        // made.
        val usernameOrMobile = binding?.etUsernameOrMobile?.getTrimmedText()
        val password = binding?.etPassword?.getTrimmedText()
        context?.let {
            HJUtilities.logEvent(it, "logpage_password_entered", bundleOf("page_name" to "LoginFragment"))
        }
        if (usernameOrMobile != null && password != null) {
            // Each emission first hides any earlier error and then shows or hides the spinner from
            // isLoading, so a new attempt starts with a clean screen. The observer stops with the
            // view's lifecycle.
            viewModel.login(usernameOrMobile, password).observe(viewLifecycleOwner) { status ->
                binding?.tvErrorMessage?.setViewGone()
                if (status.isLoading) {
                    binding?.pbLoading?.showView()
                } else {
                    binding?.pbLoading?.setViewGone()
                }
                // A null hasError, as while loading, changes nothing beyond the spinner. When it
                // is true, the status message resource is shown, or the server error string when
                // no message is given.
                status.hasError?.let {
                    if (it) {
                        binding?.tvErrorMessage?.let { textView ->
                            textView.text = getString(status.message ?: R.string.server_error)
                            textView.showView()
                        }
                    } else {
                        status.data?.let {
                            // A message together with an empty username means the sign-in was rejected
                            if (!it.message().isNullOrEmpty() && it.username().isEmpty()) {
                                // The rejection is logged and shown with the server's message, or
                                // a generic failure text. The return then skips storing any
                                // session data.
                                context?.let { context ->
                                    HJUtilities.logEvent(context, "logpage_signin_failed", bundleOf("page_name" to "LoginFragment", "error_message" to (it.message() ?: getString(R.string.common_message_failure))))
                                }
                                binding?.tvErrorMessage?.let { textView ->
                                    textView.text = it.message() ?: getString(R.string.common_message_failure)
                                    textView.showView()
                                }
                                return@observe
                            }
                            // The JWT is parsed and the session id and numeric id are read before
                            // any session field is written, so a failure in these three steps
                            // leaves the session untouched. The catch only prints the stack trace
                            // and shows nothing to the user.
                            try {
                                val jwt = JWT(it.accessToken())
                                val sessionId = HJUtilities.extractSessionId(it.accessToken())
                                // A missing id claim gives a null userId, while a non-numeric one
                                // makes toInt throw into the catch below.
                                val userId = jwt.getClaim("id").asString()?.toInt()
                                HJSession.getSession().userName = it.username()
                                HJSession.getSession().sessionId = sessionId
                                HJSession.getSession().userLevel = it.ul()
                                HJSession.getSession().userId = userId
                                HJSession.getSession().accessToken = it.accessToken()
                                HJSession.getSession().refreshAccessToken = it.refreshToken()
                                // Set only after the tokens and user fields are stored, so the
                                // logged-in flag is never true with those fields still unset.
                                HJSession.getSession().isLoggedIn = true
                                context?.let { context ->
                                    HJUtilities.logEvent(context, "logpage_signin_successfully", bundleOf("page_name" to "LoginFragment"))
                                }
                                AdjustLog.logAdjustEvent(AdjustEvent("dilgbl"))
                                binding?.let { binding ->
                                    val controller = Navigation.findNavController(binding.root)
                                    controller.navigateToDirections(LoginFragmentDirections.loginFragmentToSignUpSuccessFragment(it.username()))
                                }
                                // Requested only on this success path, after navigation to the
                                // success screen has been issued.
                                viewModel.getUserBlockedList()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view isn't held. Any later callback, such as a
        // click, then finds null and does nothing.
        binding?.unbind()
        binding = null
    }
}
