/*
 * Shows a non-cancellable bottom sheet that re-verifies the user through Nafath by phone number. A
 * tap on next sends the trimmed phone text to LoginByNafathViewModel.requestNafath. On success,
 * the sheet keeps the returned service, shows its selection number, saves it to the session and
 * passes its passphrase to setJwt. While resumed, the sheet collects verificationStatus. A
 * VERIFIED result calls the host's callback with true, and any other state shows an error under
 * the phone field. The host must call setResultCallback before verification finishes.
 */
package com.jalnelor.app.postDetails.ui.disabledReasons.reLoginByNafath

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalnelor.app.R
import com.jalnelor.app.databinding.BottomSheetReloginNafathBinding
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.signup.domain.repository.model.InitiateNafathService
import com.jalnelor.common.signup.presentation.viewModel.LoginByNafathViewModel
import com.jalnelor.common.utils.getTrimmedText
import com.jalnelor.common.utils.hide
import com.jalnelor.common.utils.saveSession
import com.jalnelor.common.utils.show
import com.jalnelor.graphql.api.NafathVerifier
import com.jalnelor.graphql.api.type.VerificationState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReLoginByNafathBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set to null in onDestroyView, so every access is null-safe.
     */
    private var binding: BottomSheetReloginNafathBinding? = null
    private val viewModel by viewModels<LoginByNafathViewModel>()
    /**
     * Non-null after a successful request, which blocks further requests. It is reset to null when
     * a request fails.
     */
    private var nafathService: InitiateNafathService? = null
    /**
     * The default does nothing. The shown code only ever invokes the callback with true.
     */
    private var resultCallback: (Boolean) -> Unit = { _ -> }

    fun setResultCallback(callback: (Boolean) -> Unit) {
        resultCallback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetReloginNafathBinding.inflate(inflater, container, false)
        // Outside touches and the system back action are disabled, so only backButton closes the
        // sheet. The keyboard resizes the window instead of covering it.
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Each resume, for example when the user comes back to the app, hands the stored
        // passphrase to setJwt again.
        nafathService?.passphrase?.let { viewModel.setJwt(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Forces the sheet fully expanded once it is shown, then relayouts its grandparent so the
        // new height takes effect.
        dialog?.setOnShowListener {
            (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
                val sheetBehavior = (it).behavior
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheet.parent.parent.requestLayout()
            }
        }

        binding?.apply {
            phoneEditText.addTextChangedListener(PhoneTextWatcher(this@ReLoginByNafathBottomSheet))
            btnNext.setOnSingleClickListener {
                // A tap is ignored once a service is held, so repeated taps send no second
                // request.
                if (nafathService == null)
                    requestNafathService()
            }

            backButton.setOnSingleClickListener {
                dismiss()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches RESUMED and is cancelled when it drops
            // below that state.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.verificationStatus.collect { status ->
                    when {
                        status?.isLoading == true -> binding?.progressBar?.show()
                        status?.data != null -> {
                            binding?.progressBar?.hide()
                            handleVerification(status.data!!)
                        }
                        status?.hasError == true -> {
                            binding?.progressBar?.hide()
                        }
                    }
                }
            }
        }
    }

    private fun handleVerification(result: NafathVerifier.Result) {
        val isSuccess = result.state == VerificationState.VERIFIED
        when {
            // A failed state only shows the message. The callback is not called, and nafathService
            // stays set.
            isSuccess.not() -> binding?.phoneLayout?.error = getString(R.string.fg_relogin_by_nafath_failed)
            isSuccess -> {
                resultCallback(isSuccess)
            }
        }
    }

    private fun requestNafathService() {
        val phoneText = binding?.phoneEditText?.getTrimmedText()

        // Empty input returns silently, with no error shown.
        if(phoneText.isNullOrEmpty())
            return

        // Each call observes a new LiveData returned by requestNafath for this view's lifecycle.
        viewModel.requestNafath(phoneText).observe(viewLifecycleOwner) {
            when {
                it.isLoading -> binding?.progressBar?.show()
                else -> binding?.progressBar?.hide()
            }

            when {
                it.hasError == true -> {
                    // Clearing the service lets the next tap try again. The API's message is shown
                    // if present, otherwise a generic failure text.
                    nafathService = null
                    it.apiErrorMessage?.let { message ->
                        binding?.phoneLayout?.error = message
                    } ?: run {
                        binding?.phoneLayout?.error = getString(R.string.common_failure)
                    }
                }
                else -> it.data?.let { nafathService ->
                    binding?.phoneLayout?.error = null
                    this.nafathService = nafathService
                    binding?.llDisplayNumber?.show()
                    binding?.btnNext?.hide()
                    binding?.displayNumberText?.text = nafathService.displaySelectionNumber.toString()
                    // The service's string form is what gets saved.
                    saveSession(nafathService.toString())
                    // Passed at once. onResume passes it again on later resumes.
                    this.nafathService?.passphrase?.let { passphrase -> viewModel.setJwt(passphrase) }

                }
            }
        }
    }

    /**
     * True only for non-blank text longer than 9 characters. For example, "0501234567" (10
     * characters) passes and "050123456" (9) fails.
     */
    private fun isValidPhone(phone: String) =
        phone.isNotBlank() && phone.length > 9

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    companion object
}
