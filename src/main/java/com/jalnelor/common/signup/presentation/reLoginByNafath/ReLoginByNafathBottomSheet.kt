/*
 * Shows a bottom sheet that takes a national ID, starts an identity check through
 * LoginByNafathViewModel, then asks for the check's status and reports whether it was verified to
 * a callback. Submitting calls requestNafathService, whose LiveData result goes to
 * onUiStatusChanged; that method stores the returned InitiateNafathService, shows its selection
 * number and requests the status by passphrase. Status results arrive on the view model's uiStatus
 * flow and go to handleServiceStatus. The nafathService field is shared state: null means no check
 * is running, every edit of the input resets it, and onResume re-queries the status while it is
 * set.
 */
package com.jalnelor.common.signup.presentation.reLoginByNafath

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import apollo.jalnelor.graphql.signup.GetNafathServiceStatusQuery
import apollo.jalnelor.graphql.signup.type.nafathServiceStatus
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalnelor.common.R
import com.jalnelor.common.databinding.FragmentReLoginByNafathBinding
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.signup.domain.repository.model.InitiateNafathService
import com.jalnelor.common.signup.presentation.viewModel.LoginByNafathViewModel
import com.jalnelor.common.utils.clearText
import com.jalnelor.common.utils.getTrimmedText
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReLoginByNafathBottomSheet : Hilt_ReLoginByNafathBottomSheet() {

    companion object {
        fun show(callback: (isVerified: Boolean) -> Unit, fragmentManager: FragmentManager) {
            val sheet = ReLoginByNafathBottomSheet()

            if (sheet.isAdded)
                return

            // isReLogin lives in the arguments, which a sheet the system restores keeps. The
            // callback is a plain field, set only by this path or setCallbackListener, so the host
            // hands it again to a restored sheet.
            sheet.arguments = bundleOf("isReLogin" to true)
            sheet.callback = callback
            sheet.show(fragmentManager, "ReLoginByNafathBottomSheet")
        }
    }

    private val viewModel: LoginByNafathViewModel by viewModels()

    /**
     * With no arguments this is false, so a sheet created without show() uses the login texts and
     * the login branch of handleServiceStatus.
     */
    private val isReLogin: Boolean get() = arguments?.getBoolean("isReLogin") ?: false
    /**
     * Nulled in onDestroyView, and every access goes through ?. so calls made after the view is
     * gone do nothing.
     */
    private var binding: FragmentReLoginByNafathBinding? = null
    /**
     * Set only by onUiStatusChanged on success and cleared on error or edit; while it is non-null
     * the submit button starts no new check.
     */
    private var nafathService: InitiateNafathService? = null

    /**
     * A no-op default, so handleServiceStatus can call it even if no callback was ever set.
     */
    private var callback: (isVerified: Boolean) -> Unit = { }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentReLoginByNafathBinding.inflate(inflater, container, false)
        // Back press and outside taps cannot close the sheet, so it closes only through dismiss():
        // a logo tap or the re-login branch of handleServiceStatus. Resize mode keeps the input
        // above the keyboard.
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only clears the field if the view still exists, since binding is null after
        // onDestroyView.
        binding?.inputField?.clearText()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Expands the sheet once the dialog is shown, so the full content is visible instead of a
        // collapsed peek.
        dialog?.setOnShowListener { dialogInterface ->
            expandBottomSheet(dialogInterface)
        }

        binding?.subtitleText?.text =
            if (isReLogin) getString(R.string.re_login_by_nafath_subtitle) else getString(R.string.login_by_nafath)

        binding?.inputField?.addTextChangedListener(object : TextWatcher {
            // Any edit drops the previous check: it hides the content, clears nafathService and
            // the error, and shows the submit button again after onUiStatusChanged hid it.
            // Example: "123456789" (9 chars) leaves the button disabled, while "1234567890"
            // enables it.
            override fun afterTextChanged(editable: Editable?) {
                binding?.submitButton?.apply {
                    text = if (isReLogin) {
                        getString(R.string.re_login)
                    } else {
                        getString(R.string.login_by_nafath)
                    }
                    isEnabled = isInputValid(editable.toString())
                    showView()
                }
                binding?.contentLayout?.setViewGone()
                nafathService = null
                binding?.inputLayout?.error = null
            }

            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding?.submitButton?.setOnSingleClickListener {
            if (nafathService == null) {
                requestNafathService()
            }
        }

        // The logo is hidden while a check is pending and shown again once a final status arrives,
        // so this is the user's way out.
        binding?.logoImage?.setOnSingleClickListener {
            dismiss()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while resumed; a null status or a null hasError is ignored.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiStatus.collect { emitUiStatus ->
                    if (emitUiStatus != null) {
                        val hasError = emitUiStatus.hasError
                        if (hasError != null) {
                            if (hasError) {
                                // Here message is a string resource ID, with a generic fallback.
                                val message = emitUiStatus.message ?: R.string.something_went_wrong
                                binding?.inputLayout?.error = resources.getString(message)
                            } else {
                                (emitUiStatus.data as? GetNafathServiceStatusQuery.GetNafathServiceStatus)?.let { statusData ->
                                    when (statusData.status) {
                                        // Final statuses also bring the logo back. PENDING is
                                        // handled without it, and any other status is ignored.
                                        nafathServiceStatus.VERIFIED, nafathServiceStatus.ACCEPTED, nafathServiceStatus.REJECTED -> {
                                            handleServiceStatus(statusData)
                                            binding?.logoImage?.showView()
                                        }
                                        nafathServiceStatus.PENDING -> {
                                            handleServiceStatus(statusData)
                                        }
                                        else -> { }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Each resume with a stored check re-queries its status; with no service or no passphrase
        // nothing is sent.
        nafathService?.let {
            it.passphrase?.let { phrase ->
                viewModel.getNafathServiceStatus(phrase)
            }
        }
    }

    private fun handleServiceStatus(statusData: GetNafathServiceStatusQuery.GetNafathServiceStatus) {
        // Only VERIFIED counts, so ACCEPTED, REJECTED and PENDING all yield false.
        val isVerified = statusData.status == nafathServiceStatus.VERIFIED

        // In re-login mode any status that reaches here, PENDING included, closes the sheet and
        // reports it. In login mode an unverified status only shows an error and the sheet stays
        // open; a verified one calls the callback without dismissing.
        if (isReLogin) {
            dismiss()
            callback(isVerified)
        } else {
            if (!isVerified) {
                binding?.inputLayout?.error = getString(R.string.nafath_not_verified)
            } else {
                callback(isVerified)
            }
        }
    }

    // Requires a non-blank input of at least 10 characters
    private fun isInputValid(input: String): Boolean =
        input.isNotBlank() && input.length > 9

    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        ) ?: return
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheet.parent.parent.requestLayout()
    }

    fun requestNafathService() {
        // Trimmed text; empty input sends nothing. Each call observes a new LiveData from the view
        // model with the view's lifecycle.
        val nationalId = binding?.inputField?.getTrimmedText()
        if (!nationalId.isNullOrEmpty()) {
            viewModel.initiateIdentityCheckByNafathService(nationalId)
                .observe(viewLifecycleOwner) {
                    onUiStatusChanged(it)
                }
        }
    }

    /**
     * Lets the host hand the callback again, for example to a sheet restored by the system.
     */
    fun setCallbackListener(callback: (isVerified: Boolean) -> Unit) {
        this@ReLoginByNafathBottomSheet.callback = callback
    }

    private fun onUiStatusChanged(emitUiStatus: EmitUiStatus<*>) {
        if (emitUiStatus.isLoading) {
            // Invisible rather than gone, so the progress bar keeps its space in the layout.
            binding?.progressBar?.showView()
        } else {
            binding?.progressBar?.setViewInvisible()
        }

        if (emitUiStatus.hasError == true) {
            // Clearing the service lets the submit button start a new check. Unlike the flow path,
            // this error text is a string, not a resource ID.
            nafathService = null
            binding?.inputLayout?.run {
                error = emitUiStatus.apiErrorMessage ?: getString(R.string.something_went_wrong)
            }
        } else {
            // A non-error status with null data only updates the progress bar.
            val service = emitUiStatus.data as InitiateNafathService?
            service?.let {
                binding?.logoImage?.setViewGone()
                binding?.inputLayout?.error = null
                nafathService = service
                binding?.contentLayout?.showView()
                // Hidden while a check is shown; the next edit makes it visible again.
                binding?.submitButton?.setViewInvisible()
                binding?.messageText?.text = service.displaySelectionNumber.toString()

                // Asks for the status right away; later queries come from onResume.
                nafathService?.passphrase?.let { phrase ->
                    viewModel.getNafathServiceStatus(phrase)
                }
            }
        }
    }
}
