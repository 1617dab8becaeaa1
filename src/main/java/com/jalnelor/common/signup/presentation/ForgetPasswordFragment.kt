/*
 * Lets a user request a password reset by entering a phone number or email, using a
 * SignUpViewModel shared with the activity. On view creation it observes availability and enabled
 * state, sets a screen label, and pre-fills the input from the stored username. The submit button
 * is enabled only while the text is a valid phone or email. Submitting logs an event, calls
 * resetPassword and observes the result: loading toggles the progress bar, errors show in the
 * subtitle, and success or an accepted reason code stores the username and navigates on. The
 * binding exists only between onCreateView and onDestroyView, so every access uses a safe call.
 */
package com.jalnelor.common.signup.presentation

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import com.jalnelor.common.R
import com.jalnelor.common.databinding.FragmentForgetPasswordBinding
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.signup.presentation.viewModel.SignUpViewModel
import com.jalnelor.common.utils.focusAndShowKeyboard
import com.jalnelor.common.utils.getTrimmedText
import com.jalnelor.common.utils.hideKeyboard
import com.jalnelor.common.utils.isValidEmail
import com.jalnelor.common.utils.isValidPhone
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.navigateToDirections
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView

class ForgetPasswordFragment : Fragment() {
    var binding: FragmentForgetPasswordBinding? = null
    private val viewModel: SignUpViewModel by activityViewModels()

    /**
     * True moves focus to the root and shows the keyboard; false hides it.
     */
    private fun setRootVisibility(available: Boolean) =
        if (available) binding?.root?.focusAndShowKeyboard() else binding?.root?.hideKeyboard()

    /**
     * Null or false changes nothing; only true swaps the button, title and hint texts and
     * left-aligns the title at 13sp in normal weight.
     */
    private fun updateButtonAndHint(enabled: Boolean?) {
        if (enabled == true) {
            binding?.run {
                submitButton.text = resources.getText(R.string.C)
                titleText.apply {
                    text = resources.getText(R.string.o)
                    gravity = Gravity.START
                    textSize = 13f
                    setTypeface(null, Typeface.NORMAL)
                }
                emailInput.hint = resources.getText(R.string.p)
            }
        }
    }

    private fun onNextClicked() = requestResetPassword()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        binding = FragmentForgetPasswordBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        // Restores the R.string.B label, undoing the R.string.v label set in onViewCreated, while
        // resources are still reachable.
        viewModel.setScreenLabel(resources.getString(R.string.B))
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.availableLiveData.observe(viewLifecycleOwner) { available ->
            setRootVisibility(available)
        }
        viewModel.setScreenLabel(resources.getString(R.string.v))
        viewModel.isEnabled.observe(viewLifecycleOwner) { enabled ->
            updateButtonAndHint(enabled)
        }
        // Read once rather than observed, and copied into the input only when it is a valid phone
        // or email, so the enabled button matches what the text watcher would decide.
        val username = viewModel.usernameLiveData.value
        if (username != null && (username.isValidPhone() || username.isValidEmail())) {
            binding?.emailInput?.setText(username)
            binding?.submitButton?.isEnabled = true
        }

        binding?.emailInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Re-evaluated on every edit, so clearing or breaking the text disables the button
                // again.
                binding?.submitButton?.isEnabled =
                    text.toString().run { isValidPhone() || isValidEmail() }
            }
        })

        binding?.submitButton?.setOnSingleClickListener { onNextClicked() }
    }

    private fun requestResetPassword() {
        context?.let {
            it.logFirebaseEvent("logpage_next_button_clicked",
                bundleOf("page_name" to "ForgetPasswordFragment")
            )
        }
        // Null or empty trimmed text stops here, after the click event has already been logged.
        val username = binding?.emailInput?.getTrimmedText()
        if (username.isNullOrEmpty()) return
        // Each submit observes a new LiveData, and each emission first hides the subtitle so an
        // old error does not linger.
        viewModel.resetPassword(username).observe(viewLifecycleOwner) { resetPasswordResponse ->
            binding?.subtitleText?.setViewGone()
            resetPasswordResponse.run {
                if (isLoading) binding?.progressBar?.showView() else binding?.progressBar?.setViewGone()
                // A null hasError falls through both checks, leaving only the progress bar
                // updated.
                if (hasError == true) {
                    binding?.subtitleText?.run {
                        // The message is used as a string resource id, falling back to R.string.L
                        // when it is null.
                        text = getString(message ?: R.string.L)
                        showView()
                    }
                    return@observe
                }
                if (hasError == false) {
                    val resetPasswordData = data
                    if (resetPasswordData != null) {
                        // These reason codes mean a code was already sent, so the flow continues.
                        if (resetPasswordData.status || resetPasswordData.notValidReasonCode == "PASSWORD_ALREADY_SENT_2" || resetPasswordData.notValidReasonCode == "USE_LAST_SMS_CODE_NEW_USER") {
                            // The username is saved in the shared view model before navigating
                            // away.
                            viewModel.setUsername(username)
                            binding?.root?.let { root ->
                                Navigation.findNavController(root).navigateToDirections(
                                    ForgetPasswordFragmentDirections.actionToNextStep()
                                )
                            }
                        } else {
                            binding?.subtitleText?.run {
                                // Shows the server's reason text, or R.string.N when none is
                                // given.
                                text = resetPasswordData.notValidReason ?: getString(R.string.N)
                                showView()
                            }
                        }
                    }
                }
            }
        }
    }
}
