/*
 * Lets a user set a new password once a code and token from the screen's arguments have been
 * checked. On view creation it reads code, token and username from the arguments, and when both
 * code and token are present it asks the shared SignUpViewModel to validate them. A positive
 * answer stores the returned operation ticket id and enables the submit button. Submitting checks
 * the two fields locally, then sends the update through the view model and observes the result. On
 * success it either navigates to the sign-up success screen, when the view model's loading flag is
 * true, or connects the web socket, shows a message and after two seconds sets the result event to
 * true.
 */
package com.jalnelor.common.signup.presentation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import apollo.jalnelor.graphql.signup.IsValidUserByPasswordQuery
import apollo.jalnelor.graphql.signup.UpdatePasswordMutation
import com.jalnelor.common.R
import com.jalnelor.common.databinding.FragmentCreatePasswordBinding
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.presentation.WebSocketViewModel
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.signup.presentation.viewModel.SignUpViewModel
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.hideKeyboard
import com.jalnelor.common.utils.navigateToDirections
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.getTrimmedText
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreatePasswordFragment : Hilt_CreatePasswordFragment() {
    /**
     * Cleared in onDestroyView, so every view access goes through safe calls and does nothing once
     * the view is gone.
     */
    private var binding: FragmentCreatePasswordBinding? = null
    /**
     * Both view models are scoped to the activity, so the screen label, loading flag and result
     * event are shared with other screens hosted by the same activity.
     */
    private val viewModel: SignUpViewModel by activityViewModels()
    private val webSocketViewModel: WebSocketViewModel by activityViewModels()
    private var code: String? = null
    private var token: String? = null
    private var username: String? = null
    /**
     * Starts at 0 and is replaced by operationTicketId only when validation reports status true;
     * submitPassword sends it as the user id.
     */
    private var userId: Int? = 0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentCreatePasswordBinding.inflate(inflater, container, false)
        viewModel.setScreenLabel(getString(R.string.u))

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        code = arguments?.getString("code")
        token = arguments?.getString("token")
        username = arguments?.getString("username")

        // Validation runs only when both arguments exist; without it this fragment never enables
        // the submit button.
        if (code != null && token != null) {
            observeUserValidation(code ?: "", token ?: "")
        }

        binding?.submitButton?.setOnSingleClickListener {
            onSubmitClick()
        }

        // Typing in either field hides the message in titleText and clears that field's own error,
        // so an old message doesn't stay next to new input.
        binding?.confirmPasswordInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (binding?.titleText?.isVisible == true) {
                    binding?.titleText?.setViewGone()
                }
                binding?.confirmPasswordLayout?.error = null
            }
        })


        binding?.passwordInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding?.passwordLayout?.error = null
                if (binding?.titleText?.isVisible == true) {
                    binding?.titleText?.setViewGone()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * The fragment can outlive its view, so the binding is dropped here; the LiveData observers
     * use viewLifecycleOwner and stop with the view as well.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun observeUserValidation(code: String, token: String) {
        // Each onViewCreated, for example after returning from the back stack, calls isUserValid
        // again and registers a fresh observer.
        viewModel.isUserValid(code, token).observe(viewLifecycleOwner) { status ->
            handleValidateStatus(status)
        }
    }

    private fun handleValidateStatus(status: EmitUiStatus<IsValidUserByPasswordQuery.IsValidUserByPassword?>) {
        binding?.progressBar?.also {
            // Invisible rather than gone, so the layout keeps its space while loading toggles.
            if (status.isLoading) it.showView() else it.setViewInvisible()
        }
        if (status.hasError == true) {
            // A non-empty server message wins; otherwise the string resource in status.message is
            // used, or R.string.f when that is null.
            val errorMessage = status.apiErrorMessage.takeUnless { it.isNullOrEmpty() }
                ?: getString(status.message ?: R.string.f)
            binding?.titleText?.also {
                it.text = errorMessage
                it.showView()
            }
        } else {
            status.data?.also { data ->
                if (data.status == true) {
                    userId = data.operationTicketId
                    binding?.submitButton?.isEnabled = true
                } else {
                    binding?.titleText?.also {
                        it.text = data.notValidReason ?: getString(R.string.f)
                        it.showView()
                    }
                }
            }
        }
    }

    private fun submitPassword() {
        // Both values are trimmed, so leading or trailing spaces count neither toward the length
        // check nor the match.
        val confirmPassword = binding?.confirmPasswordInput?.getTrimmedText()
        val password = binding?.passwordInput?.getTrimmedText()
        // Empty or missing input returns without showing any error.
        if (confirmPassword.isNullOrEmpty() || password.isNullOrEmpty()) return
        when {
            // Only the confirm field's length is checked, before the match: "abc12345" (8 chars)
            // passes, "abc1234" (7) fails, and a short mismatching pair shows only the length
            // error.
            confirmPassword.length < 8 -> {
                binding?.confirmPasswordLayout?.error = getString(R.string.s)
            }


            confirmPassword != password -> {
                binding?.confirmPasswordLayout?.error = getString(R.string.r)
                binding?.passwordLayout?.error = getString(R.string.r)
            }

            else -> {
                binding?.confirmPasswordLayout?.error = null
                binding?.passwordLayout?.error = null
                // If userId or token is null, nothing is sent and no message is shown.
                userId?.let { safeUserId ->
                    token?.let { safeToken ->
                        viewModel.updatePassword(
                            safeUserId,
                            confirmPassword,
                            safeToken
                        ).observe(viewLifecycleOwner) { status ->
                            handleUpdatePasswordStatus(status)
                        }
                    }
                }

            }
        }
    }

    private fun handleUpdatePasswordStatus(status: EmitUiStatus<UpdatePasswordMutation.UpdatePassword>) {
        binding?.progressBar?.also {
            if (status.isLoading) it.showView() else it.setViewInvisible()
        }
        if (status.hasError == true) {
            val errorMessage = status.apiErrorMessage.takeUnless { it.isNullOrEmpty() }
                ?: getString(status.message ?: R.string.f)
            binding?.titleText?.also {
                it.text = errorMessage
                it.showView()
            }
        } else {
            status.data?.also { data ->
                binding?.root?.also { it.hideKeyboard() }
                if (data.status == true) {
                    // The shared loading flag picks the path: when true, the result event is set
                    // to false and navigation goes to the success screen, skipped entirely if
                    // username is null.
                    if (viewModel.isLoading.value == true) {
                        viewModel.setResultEvent(false)
                        binding?.root?.let { view ->
                            view.findNavController().let { nav ->
                                username?.let { username ->
                                    nav.navigateToDirections(CreatePasswordFragmentDirections.createActionToSignUpSuccess(
                                            username
                                        )
                                    )
                                }

                            }
                        }
                    } else {
                        // Signed in by the code: the chat socket authenticates, as on the
                        // success screen of the other path.
                        webSocketViewModel.connect()
                        binding?.titleText?.also {
                            it.text = getString(R.string.t)
                            it.setTextColor(it.context.getColorCompat(R.color.e))
                            it.showView()
                        }
                        // The success text stays visible for 2000 ms before the result event is
                        // set to true.
                        binding?.titleText?.postDelayed({
                            setSubmitting()
                        }, 2000)
                    }
                } else {
                    binding?.titleText?.also {
                        it.text = data.notValidReason ?: getString(R.string.f)
                        it.showView()
                    }
                }
            }
        }
    }

    private fun setSubmitting() {
        viewModel.setResultEvent(true)
    }

    private fun onSubmitClick() {
        submitPassword()
    }
}
