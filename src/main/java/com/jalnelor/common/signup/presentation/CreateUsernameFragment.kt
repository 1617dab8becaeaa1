/*
 * Runs the signup step where the user picks a username, using a SignUpViewModel shared with the
 * host activity. When the view is created it reads code and token from the arguments and, if both
 * are present, validates them; a positive result enables the submit button. Submitting the input
 * or tapping the suggestion calls createUsername. On success it stores the name in the session and
 * navigates on with code, token and username. On rejection it shows the reason in titleText and
 * requests a suggestion into subtitleText; each new request first hides titleText.
 */
package com.jalnelor.common.signup.presentation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.databinding.FragmentCreateUsernameBinding
import com.jalnelor.common.R
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.signup.presentation.viewModel.SignUpViewModel
import com.jalnelor.common.utils.focusAndShowKeyboard
import com.jalnelor.common.utils.getTrimmedText
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.navigateToDirections
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.setVisibleOrHidden
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateUsernameFragment : Hilt_CreateUsernameFragment() {

    private val viewModel: SignUpViewModel by activityViewModels()
    /**
     * Set only between onCreateView and onDestroyView, so every access after inflation uses safe
     * calls and does nothing once the view is gone.
     */
    private var binding: FragmentCreateUsernameBinding? = null
    var token: String? = null
    var code: String? = null
    var minLength: Int? = 0

    @Inject
    lateinit var hjSession: HJSession

    /**
     * Observes validation for the view's lifetime. A non-empty API error text is preferred over
     * the string resource, and only a result whose status is true enables submitting.
     */
    private fun observeUserValidation(code: String, token: String) {
        viewModel.isUserValid(code, token).observe(viewLifecycleOwner) { status ->
            if (status.isLoading) {
                binding?.progressBar?.showView()
            } else {
                binding?.progressBar?.setViewInvisible()
            }

            // An error ends handling of this emission, so any data carried in the same status is
            // ignored.
            if (status.hasError == true) {
                val errorMessage = if (status.apiErrorMessage.isNullOrEmpty()) {
                    getString(status.message ?: R.string.f)
                } else {
                    "${status.apiErrorMessage}"
                }

                binding?.titleText?.apply {
                    text = errorMessage
                    showView()
                }
                return@observe
            }
            val resultData = status.data
            if (resultData != null) {
                // status is nullable here, so null is handled like false and shows the rejection
                // reason.
                if (resultData.status != true) {
                    val errorMessage =
                        resultData.notValidReason ?: getString(R.string.f)
                    binding?.titleText?.apply {
                        text = errorMessage
                        showView()
                    }
                }else{
                    minLength = resultData.operationTicketId
                    binding?.submitButton?.isEnabled = true
                }
            }
        }
    }

    /**
     * Asks the view model for a username based on the rejected one. Only an error-free, non-null
     * result is shown in subtitleText, which can then be tapped to submit it.
     */
    private fun getSuggestions(username: String) {
        binding?.titleText?.let { it.setViewGone() }
        viewModel.getSuggestedUsername(username).observe(viewLifecycleOwner) { status ->
            binding?.progressBar?.setVisibleOrHidden(status.isLoading)
            if (status.hasError == false && status.data != null) {
                binding?.subtitleText?.apply {
                    text = status.data
                    showView()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateUsernameBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding before clearing the reference releases the binding's hold on the destroyed
        // views.
        binding?.unbind()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values are needed for validation and for the later navigation. If either is
        // missing, validation never runs and a successful createUsername does not navigate.
        code = arguments?.getString("code")
        token = arguments?.getString("token")
        if (code != null && token != null) {
            observeUserValidation(code!!, token!!)
        }
        binding?.root?.focusAndShowKeyboard()
        binding?.usernameInput?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(username: Editable?) {
                    // Any non-empty text enables submit, even before validation has succeeded. For
                    // example, typing "a" enables it and deleting it disables it again; "  " also
                    // enables it.
                    binding?.submitButton?.isEnabled = username.toString().isNotEmpty()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }

        binding?.submitButton?.setOnSingleClickListener {
            // The input is trimmed, so only-space input is not submitted, though the click is
            // still logged.
            binding?.usernameInput?.getTrimmedText()?.let { value -> if (value.isNotEmpty())
                createUsername(value) }
            context?.logFirebaseEvent(
                event = "logpage_next_button_clicked",
                bundle = bundleOf(
                    "page_name" to "CreateUsernameFragment"
                )
            )
        }

        binding?.subtitleText?.setOnSingleClickListener {
            // Submits whatever suggestion text is displayed; the empty check skips submission
            // while no text is set.
            val newUsername = binding?.subtitleText?.text.toString()
            context?.logFirebaseEvent(
                event = "logpage_username_suggested_clicked",
                bundle = bundleOf(
                    "page_name" to "CreateUsernameFragment"
                )
            )
            if (newUsername.isNotEmpty())
                createUsername(newUsername)
        }
    }


    /**
     * Hides the previous error, then observes creation. An emission whose hasError is null only
     * updates the progress bar. An error shows its message, and a false hasError with data either
     * navigates or shows the rejection.
     */
    private fun createUsername(username: String) {
        binding?.titleText?.let { it.setViewGone() }
        viewModel.createUsername(username).observe(viewLifecycleOwner) { status ->
            binding?.progressBar?.setVisibleOrHidden(status.isLoading)
            if (status.hasError == null)
                return@observe

            if (status.hasError == true) {
                binding?.titleText?.apply {
                    text = getString(status.message ?: R.string.L)
                    showView()
                }
                return@observe
            }

            val resultData = status.data
            if (resultData != null) {
                if (resultData.status) {
                    // The session is updated before navigation is attempted, so it keeps the name
                    // even when the missing code or token stops navigation.
                    hjSession.userName = username
                    // Each elvis return leaves the observer without navigating when code or token
                    // is null.
                    binding?.root?.findNavController()?.navigateToDirections(
                        directions = CreateUsernameFragmentDirections
                            .toPasswordAction(code ?: return@observe, token ?: return@observe, username)
                    )
                } else {
                    // Logs the same rejection text that is shown to the user, with the same
                    // fallback.
                    context?.logFirebaseEvent(
                        event = "logpage_username_created",
                        bundle = bundleOf(
                            "page_name" to "CreateUsernameFragment",
                            "error_message" to "${resultData.notValidReason ?: getString(R.string.N)}"
                        )
                    )
                    // getSuggestions hides titleText at once, so the reason must be set and shown
                    // after this call or it would be hidden again.
                    getSuggestions(username)
                    binding?.titleText?.apply {
                        text = resultData.notValidReason ?: getString(R.string.N)
                        showView()
                    }
                }
            }
        }
    }
}
