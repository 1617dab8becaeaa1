/*
 * Asks a new user for a username and submits it through the activity-shared SignUpViewModel,
 * observing each request's status stream against viewLifecycleOwner. On success it stores the name
 * in the session and navigates to the sign-up success screen with it. On a rejected name it shows
 * the reason and requests a suggestion, which the user can tap to submit in turn. The binding
 * exists only between onCreateView and onDestroyView, so every access goes through a null-safe
 * call.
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

import apollo.jalnelor.graphql.api.ChangeUsernameMutation

import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.getTrimmedText
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.app.HJUtilities
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FragmentCreateUsernameBinding
import com.jalnelor.app.signup.domain.SignUpViewModel
import com.jalnelor.common.utils.navigateToDirections
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.showKeyboard
import com.jalnelor.common.utils.showView

class CreateUsernameFragment :  Fragment() {
    /**
     * Nulled in onDestroyView, so callbacks that may run later must use binding?. rather than
     * assume the views exist.
     */
    private var binding: FragmentCreateUsernameBinding? = null
    /**
     * Scoped to the activity, so it is shared with any other fragment of that activity that asks
     * for it.
     */
    private val viewModel: SignUpViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentCreateUsernameBinding.inflate(layoutInflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.root?.let { it.showKeyboard() }
        binding?.etUsername?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Enabled for any non-empty text, including text of only spaces.
                binding?.btnSubmit?.isEnabled = !s.isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding?.btnSubmit?.setOnSingleClickListener {
            binding?.etUsername?.getTrimmedText()?.let { addUsername(it) }
            context?.let {
                HJUtilities.logEvent(it, "logpage_next_button_clicked", bundleOf("page_name" to "CreateUsernameFragment"))
            }
        }
        binding?.tvSuggestedUsername?.setOnSingleClickListener {
            // The suggestion is submitted as shown, whatever the input field holds.
            val username = binding?.tvSuggestedUsername?.text.toString()
            context?.let {
                HJUtilities.logEvent(it, "logpage_username_suggested_clicked", bundleOf("page_name" to "CreateUsernameFragment"))
            }
            addUsername(username)
        }
    }

    private fun addUsername(username: String) {
        // Clears the error from any previous attempt before a new one starts.
        binding?.tvErrorMessage?.setViewGone()
        // Each call starts a new request and registers a new observer bound to viewLifecycleOwner.
        viewModel.createUsername(username).observe(viewLifecycleOwner) { status ->
            if (status.isLoading) {
                binding?.pbLoading?.showView()
            } else {
                binding?.pbLoading?.setViewGone()
            }
            // A null hasError means no outcome yet, so only the loading indicator changes.
            status.hasError?.let { hasError ->
                if (hasError) {
                    // Error
                    binding?.tvErrorMessage?.apply {
                        // status.message is a string resource id, falling back to the generic
                        // server error.
                        text = getString(status.message ?: R.string.server_error)
                    }?.showView()
                } else {
                    // Data
                    val data = status.data as ChangeUsernameMutation.ChangeUsername? ?: return@observe
                    if (data.status()) {
                        context?.let {
                            HJUtilities.logEvent(it, "logpage_username_created", bundleOf("page_name" to "CreateUsernameFragment", "error_message" to ( data.notValidReason() ?: getString(R.string.common_message_failure) )))
                        }
                        // success
                        
                        HJSession.getSession().userName = username
                        // The chosen name is also passed as the username argument of the success
                        // destination.
                        binding?.root?.let {
                            Navigation.findNavController(it).navigateToDirections(CreateUsernameFragmentDirections
                                    .createUsernameFragmentToSignUpSuccessFragment(username)
                            )
                        }
                    } else {
                        // A rejected name fetches a suggestion based on it, while the server's
                        // reason, or a generic failure message, is shown.
                        getSuggestedUsername(username)
                        // failed
                        binding?.tvErrorMessage?.apply {
                            text = data.notValidReason() ?: getString(R.string.common_message_failure)
                        }?.showView()
                    }
                }
            }
        }
    }

    private fun getSuggestedUsername(username: String) {
        binding?.tvErrorMessage?.setViewGone()
        // Loading is shown the same way as in addUsername; an error or a null string leaves the
        // suggestion as it was.
        viewModel.getSuggestedUsername(username).observe(viewLifecycleOwner) { status ->
            if (status.isLoading) {
                binding?.pbLoading?.showView()
            } else {
                binding?.pbLoading?.setViewGone()
            }
            status.hasError?.let { hasError ->
                if (!hasError) {
                    val data = status.data as String?
                    data?.let {
                        binding?.tvSuggestedUsername?.apply {
                            // The shown text is exactly what a tap on this view submits.
                            text = data
                        }?.showView()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the data-binding listeners before the reference is dropped.
        binding?.unbind()
        binding = null
    }

}
