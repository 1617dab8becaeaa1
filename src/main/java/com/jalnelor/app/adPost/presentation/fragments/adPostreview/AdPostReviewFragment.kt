package com.jalnelor.app.adPost.presentation.fragments.adPostreview

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.jalnelor.app.R
import com.jalnelor.app.adPost.data.AdPostViewModel
import com.jalnelor.app.databinding.FragmentAdPostOtherBinding
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Last step of posting or editing an ad: the body text, an optional price and an optional phone.
 * Submitting sends the ad built by the shared AdPostViewModel (an edit when the view model holds
 * the current ad) and closes the posting screen with RESULT_OK once the server accepts it.
 */
@AndroidEntryPoint
class AdPostReviewFragment : Hilt_AdPostReviewFragment() {

    @Inject
    lateinit var session: HJSession

    private val viewModel: AdPostViewModel by activityViewModels()
    private var binding: FragmentAdPostOtherBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAdPostOtherBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Prefilled from the view model, so going back and forth keeps what was typed.
            viewModel.getPrice().value?.takeIf { it.isNotEmpty() }?.let {
                radioButton.isChecked = true
                inputText.setText(it)
            }
            viewModel.getContact().value?.takeIf { it.isNotEmpty() }?.let {
                radioButton2.isChecked = true
                inputText2.setText(it)
            }
            radioButton.setOnCheckedChangeListener { _, isChecked -> inputText.isEnabled = isChecked }
            radioButton2.setOnCheckedChangeListener { _, isChecked -> inputText2.isEnabled = isChecked }
            inputText.isEnabled = radioButton.isChecked
            inputText2.isEnabled = radioButton2.isChecked
            button2.setOnClickListener { submit() }
        }
    }

    private fun submit() {
        val binding = binding ?: return
        if (session.accessToken.isNullOrEmpty()) {
            showError(getString(R.string.must_login_message))
            return
        }
        val body = binding.descriptionText.text?.toString()?.trim().orEmpty()
        val price = if (binding.radioButton.isChecked) binding.inputText.text?.toString()?.trim().orEmpty() else ""
        val phone = if (binding.radioButton2.isChecked) binding.inputText2.text?.toString()?.trim().orEmpty() else ""
        viewModel.setPrice(price)
        viewModel.setContact(phone)
        if (viewModel.getCurrentAd().value != null) {
            viewModel.editPost(body, price, phone).observe(viewLifecycleOwner) { status ->
                onStatus(status, status.data?.status == true, status.data?.notValidReason)
            }
        } else {
            viewModel.submitPost(body, price, phone, false).observe(viewLifecycleOwner) { status ->
                onStatus(status, status.data?.postId != null, status.data?.notValidReason)
            }
        }
    }

    private fun onStatus(status: EmitUiStatus<*>, accepted: Boolean, notValidReason: String?) {
        binding?.button2?.isEnabled = status.isLoading != true
        if (status.isLoading) return
        when {
            accepted -> {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
            !notValidReason.isNullOrEmpty() -> showError(notValidReason)
            status.apiErrorMessage != null -> showError(status.apiErrorMessage.orEmpty())
            status.hasError == true -> showError(getString(status.message ?: R.string.error_general))
        }
    }

    private fun showError(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
