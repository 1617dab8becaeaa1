/*
 * A fragment that takes a user name or mobile number and enables its submit button only while the
 * field has text and the terms checkbox is ticked. On submit it asks the shared sign-up view model
 * whether the input is registered and observes the returned LiveData. That LiveData drives a
 * loading indicator and an error label, and it decides where to navigate. A positive status stores
 * the input and opens login. A negative status shows a reason, and for mobile numbers only it
 * opens pin-code entry after 1.5 seconds. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.jalnelor.app.signup.presentation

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
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import apollo.jalnelor.graphql.api.IsSignUpInputRegisteredQuery
import com.jalnelor.common.utils.getTrimmedText
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.navigateToDirections
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.showView
import com.garvito.EmitUiStatus
import com.jalnelor.app.Constants
import com.jalnelor.app.HJUtilities
import com.jalnelor.app.R
import com.jalnelor.app.WebViewActivity
import com.jalnelor.app.databinding.FragmentValidateUserBinding
import com.jalnelor.app.signup.domain.SignUpViewModel
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange

class ValidateUserFragment : Fragment() {

    /**
     * Scoped to the hosting activity through activityViewModels, so input stored with
     * setUserInputForUserName remains available to the fragments navigated to next.
     */
    private val viewModel: SignUpViewModel by activityViewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; every later access uses null-safe
     * calls so callbacks arriving after the view is gone do nothing.
     */
    private var binding: FragmentValidateUserBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentValidateUserBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button needs both conditions, so each listener re-checks the other's state: this one
        // reads the checkbox, and the checkbox listener reads the trimmed field.
        binding?.etUsernameOrMobile?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: typing "a" with the box unchecked keeps the button disabled; ticking
                // the box afterwards enables it through the checkbox listener.
                binding?.btnLogin?.isEnabled =
                    !text.isNullOrEmpty() && binding?.cbAcceptTermsAndConditions?.isChecked == true
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding?.btnLogin?.setOnSingleClickListener {
            checkIfUserRegisteredOrNot()
        }
        binding?.cbAcceptTermsAndConditions?.onCheckedChange { buttonView, isChecked ->
            binding?.btnLogin?.isEnabled =
               isChecked  && binding?.etUsernameOrMobile?.getTrimmedText()?.isNotEmpty() == true
        }

        // Opens the terms page inside the app's web view activity, built from the configured web
        // base URL plus "terms.php".
        binding?.tvAcceptTermsAndConditions?.setOnSingleClickListener {
            val webUrl = Constants.getJalnelorWebUrl() + "terms.php"
            openWebView(webUrl)
        }
    }

    private fun openWebView(url: String) {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the data binding from its views before the reference is dropped.
        binding?.unbind()
        binding = null
    }

    /**
     * Checks whether the entered user name or mobile number is registered and
     * navigates to login, or to pin code entry for unregistered mobile numbers.
     * */
    private fun checkIfUserRegisteredOrNot() {
        // Logged only while the fragment is attached, because context is null otherwise; it fires
        // before the input is read, so it is recorded even when no request follows.
        context?.let { ctx ->
            HJUtilities.logEvent(
                ctx,
                "logpage_next_button_clicked",
                bundleOf(
                    "page_name" to "ValidateUserFragment"
                )
            )
        }
        val userValueOrMobileNumber = binding?.etUsernameOrMobile?.getTrimmedText()
        // Runs only while the binding exists; the trimmed text is sent as is.
        userValueOrMobileNumber?.let { userInputData ->

            binding?.tvErrorMessage?.setViewGone()

            // Each click creates a new LiveData observed for the view's lifetime, so its updates
            // stop once the view is destroyed.
            viewModel.checkIsUserRegistered(userInputData)
                .observe(viewLifecycleOwner, Observer { dataStatus: EmitUiStatus ->
                    if (dataStatus.isLoading()) {
                        binding?.pbLoading?.showView()
                    } else {
                        binding?.pbLoading?.setViewGone()
                    }
                    // hasError is a nullable Boolean; a null value takes neither branch, so that
                    // emission only updates the spinner.
                    if (dataStatus.hasError == true) {
                        // message carries a string resource id; without one, the generic server
                        // error text is shown.
                        val errorResId = dataStatus.message ?: R.string.server_error
                        binding?.tvErrorMessage?.text = getString(errorResId)
                        binding?.tvErrorMessage?.showView()
                    } else if (dataStatus.hasError == false) {
                        // A null payload leaves the screen unchanged apart from the spinner.
                        val response =
                            dataStatus.data as IsSignUpInputRegisteredQuery.IsSignUpInputRegistered?
                        response?.let { data ->
                            if (data.status() == true) {
                                context?.let { ctx ->
                                    HJUtilities.logEvent(
                                        ctx,
                                        "logpage_phone_entered",
                                        bundleOf(
                                            "page_name" to "ValidateUserFragment",
                                            "digit_no" to userInputData
                                        )
                                    )
                                }

                                // Stored in the activity-scoped view model before navigating so
                                // the next screen can read the entered value.
                                viewModel.setUserInputForUserName(userInputData)
                                // Navigation is posted to the view's queue instead of running
                                // inside the observer callback, and the root is re-read there so
                                // nothing happens if the view was destroyed in between.
                                binding?.root?.post {
                                    binding?.root?.let { root ->
                                        Navigation.findNavController(root).navigateToDirections(
                                            ValidateUserFragmentDirections
                                                .validateUserFragmentToLoginFragment()
                                        )
                                    }
                                }

                            } else {
                                context?.let { ctx ->
                                    HJUtilities.logEvent(
                                        ctx,
                                        "logpage_phone_failed",
                                        bundleOf(
                                            "page_name" to "ValidateUserFragment",
                                            "digit_no" to userInputData
                                        )
                                    )
                                }
                                // Prefers the server's reason and falls back to a generic failure
                                // text; for a mobile number both are replaced by the
                                // not-registered message.
                                var errorMessage = data.notValidReason() ?: getString(R.string.common_message_failure)
                                if (data.isMobile() == true) {
                                    errorMessage = getString(R.string.fg_sign_up_validation_not_registered)
                                }
                                binding?.tvErrorMessage?.let { tvErrorMsg ->
                                    tvErrorMsg.text = errorMessage
                                    tvErrorMsg.showView()
                                }
                                // After 1.5 seconds, only a mobile number moves on to pin-code
                                // entry with isRegistration true; a user name stays here with the
                                // error shown. Because the binding reads are null-safe, nothing
                                // navigates if the view was destroyed during the wait.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {
                                        if (data.isMobile() == true) {
                                            viewModel.setUserInputForUserName(userInputData)
                                            binding?.root?.post {
                                                binding?.root?.let { root ->
                                                    Navigation.findNavController(root).navigateToDirections(
                                                        ValidateUserFragmentDirections
                                                        .validateUserFragmentToPinCodeFragment(true)
                                                    )
                                                }
                                            }
                                        }
                                    },
                                    1500L
                                )

                            }
                        }
                    }
                })
        }
    }

}
