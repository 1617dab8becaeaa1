/*
 * Runs a two-step identity check in a bottom sheet dialog: the user enters an ID, which the view
 * model exchanges for a token, then enters a code that is confirmed against that token. The field
 * verificationToken decides which step runs, and an empty token means the ID step. When a code is
 * confirmed, a success message shows, and 1.5 seconds later the caller's action runs and the sheet
 * closes. The callbacks are set only by the companion show, so an instance created any other way
 * calls none of them.
 */
package com.jalnelor.app.absherVerification

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FragmentAbsherVerificationBinding
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.hide
import com.jalnelor.common.utils.hideKeyboard
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.show
import com.jalnelor.common.utils.getTrimmedText

class AbsherVerificationFragment : BottomSheetDialogFragment() {

    /**
     * Called only after a confirmed code, through finishVerified. It is a plain field, not kept in
     * arguments, so it is null in any instance not built by show.
     */
    private var action: (() -> Unit)? = null
    /**
     * Called only from the close button, just before dismiss. A successful verification does not
     * call it.
     */
    private var dismissAction: (() -> Unit)? = null

    // Verification vars
    private val viewModel by viewModels<AbsherViewModel>()
    /**
     * Empty routes the next submit to verifyId. A non-empty value is the token from
     * verifyUserWithAbsher and routes submit to verifyCode.
     */
    private var verificationToken = ""

    /**
     * Set to null in onDestroyView. Every access uses safe calls, so updates that arrive after
     * that do nothing.
     */
    private var binding: FragmentAbsherVerificationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAbsherVerificationBinding.inflate(inflater, container, false)

        // Back press and outside taps cannot close the sheet, so it closes only through the close
        // button or a success. The adjust-resize mode keeps the fields above the keyboard.
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Expands the sheet when the dialog appears, so it opens fully instead of at its peek
        // height.
        dialog?.setOnShowListener { dialogInterface ->
            expandBottomSheet(dialogInterface)
        }

        // Submit: verify the ID first, then the code
        binding?.submitButton?.setOnSingleClickListener {
            if (verificationToken.isEmpty()) {
                verifyId()
            } else {
                verifyCode()
            }
        }
        binding?.idEditText?.setOnEditorActionListener { v, actionId, event ->
            handleIdEditorAction(v, actionId, event)
        }

        // Verification hint and reset
        binding?.resetButton?.setOnSingleClickListener {
            // Clearing the token sends the next submit back to verifyId. The code field's error is
            // cleared so that a stale error does not show when the field reappears.
            verificationToken = ""
            binding?.idEditText?.requestFocus()
            binding?.codeEditText?.apply {
                error = null
                hideKeyboard()
                clearFocus()
                hide()
            }
            binding?.hintMessage?.hide()
            binding?.successMessage?.hide()
        }

        binding?.codeEditText?.setOnEditorActionListener { v, actionId, event ->
            handleCodeEditorAction(v, actionId, event)
        }

        // Close
        binding?.closeButton?.setOnSingleClickListener {
            dismissAction?.invoke()
            dismiss()
        }
    }

    private fun verifyId() {
        // Returns quietly if the view is already gone.
        val id = binding?.idEditText?.getTrimmedText() ?: return
        if (id.isEmpty()) {
            binding?.idEditText?.error = getString(R.string.fg_absher_verification_id_error)
            return
        }

        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.verifyUserWithAbsher(id).observe(viewLifecycleOwner) {
            if (it.isLoading) {
                binding?.progressBar?.show()
            } else {
                binding?.progressBar?.setViewInvisible()
            }
            // An error ends handling here, so any data in the same update is ignored.
            if (it.hasError == true) {
                binding?.idEditText?.error =
                    it.apiErrorMessage ?: getString(R.string.common_message_failure)
                return@observe
            }

            // Null data, as while loading, changes nothing. An empty token counts as a failure and
            // keeps the dialog on the ID step.
            it.data?.let { token ->
                if (token.isEmpty()) {
                    binding?.idEditText?.error = getString(R.string.common_message_failure)
                    verificationToken = ""
                } else {
                    binding?.idEditText?.clearFocus()
                    verificationToken = token
                    binding?.codeEditText?.apply {
                        requestFocus()
                        show()
                    }
                    binding?.hintMessage?.show()
                }
            }
        }
    }

    private fun verifyCode() {
        val code = binding?.codeEditText?.getTrimmedText()
        // A null code means the view is gone, and the error assignment then does nothing as well.
        if (code.isNullOrEmpty()) {
            binding?.codeEditText?.error = getString(R.string.fg_absher_verification_code_error)
            return
        }

        // Uses the token stored by verifyId in the first step.
        viewModel.confirmAbsherCode(verificationToken, code).observe(viewLifecycleOwner) {
            if (it.isLoading) {
                binding?.progressBar?.show()
            } else {
                binding?.progressBar?.hide()
            }
            if (it.hasError == true) {
                binding?.codeEditText?.error =
                    it.apiErrorMessage ?: getString(R.string.common_message_failure)
                return@observe
            }

            it.data?.let { verification ->
                if (verification) { // Verification Success
                    binding?.successMessage?.apply {
                        text = getString(R.string.fg_absher_verification_success)
                        show()
                        // The 1500 ms delay lets the success text stay visible before the callback
                        // runs and the sheet closes.
                        postDelayed({ finishVerified() }, 1500)
                    }
                    // Disabling submit stops a second confirmation from starting while the delay
                    // is pending.
                    binding?.submitButton?.isEnabled = false
                } else { // Verification Failure
                    binding?.codeEditText?.error =
                        getString(R.string.fg_absher_verification_failed)
                }
            }
        }
    }

    private fun finishVerified() {
        action?.let { it() }
        dismiss()
    }

    private fun expandBottomSheet(dialogInterface: DialogInterface) {

        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog as its
        // dialog.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

        bottomSheet?.let {
            val behavior = bottomSheetDialog.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Requests a layout two levels up so that the container applies the expanded state.
            it.parent.parent.requestLayout()
        }
    }

    private fun handleIdEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            verifyId()
        }
        // Returns true for every editor action, Done or not, so the keyboard's default handling
        // never runs for this field.
        return true
    }

    private fun handleCodeEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            verifyCode()
        }
        return true
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    companion object {

        /**
         * The only place where action and dismissAction are assigned, and both are set before the
         * dialog is shown. The tag identifies the dialog in the fragment manager.
         */
        fun show(
            action: () -> Unit,
            dismissAction: (() -> Unit)?,
            fragmentManager: FragmentManager
        ) {
            val dialog = AbsherVerificationFragment().apply {
                this.action = action
                this.dismissAction = dismissAction
            }
            dialog.show(fragmentManager, "AbsherVerificationDialog")
        }
    }
}
