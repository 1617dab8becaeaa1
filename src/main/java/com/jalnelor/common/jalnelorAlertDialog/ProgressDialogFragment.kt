/*
 * A DialogFragment that shows a progress bar, two texts and an optional cancel button inside a
 * plain AlertDialog. newInstance stores the texts and flags in the arguments bundle, which
 * onCreate and onCreateDialog read back, so they survive recreation. The cancel action lives only
 * in a field set through setCancelAction, so it is lost when the fragment is recreated or
 * destroyed.
 */
package com.jalnelor.common.jalnelorAlertDialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.jalnelor.common.databinding.DialogProgressBinding

class ProgressDialogFragment : DialogFragment() {

    private var _binding: DialogProgressBinding? = null
    /**
     * Non-null only from onCreateDialog until onDestroyView; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    private var cancelAction: (() -> Unit)? = null

    companion object {
        fun newInstance(
            title: String,
            message: String,
            showCancel: Boolean,
            cancelable: Boolean
        ): ProgressDialogFragment {
            return ProgressDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("message", message)
                    putBoolean("show_cancel", showCancel)
                    putBoolean("cancelable", cancelable)
                }
            }
        }
    }

    fun setCancelAction(listener: () -> Unit) {
        cancelAction = listener
    }

    /**
     * Does nothing when the fragment is not added. For example, updateProgress(30, 120) shows a
     * quarter-full bar. A non-null message goes into titleText, the view that onCreateDialog fills
     * with the message argument.
     */
    fun updateProgress(progress: Int, max: Int, message: String? = null) {
        if (isAdded) {
            with(binding.progressBar) {
                this.max = max
                this.progress = progress
            }

            message?.let {
                binding.titleText.text = it
            }
        }
    }

    /**
     * Runs on back press or outside touch while cancelable. The cancel button calls dismiss
     * instead, which does not reach onCancel, so the action runs once on either path.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelAction?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = arguments?.getBoolean("cancelable", true) ?: true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogProgressBinding.inflate(layoutInflater)

        val title = arguments?.getString("title") ?: "Please wait..."
        val message = arguments?.getString("message") ?: "Processing..."
        val showCancel = arguments?.getBoolean("show_cancel", true) ?: true

        binding.messageText.text = title
        binding.titleText.text = message

        if (showCancel) {
            binding.cancelButton.visibility = View.VISIBLE
            binding.cancelButton.setOnClickListener {
                cancelAction?.invoke()
                dismiss()
            }
        } else {
            binding.cancelButton.visibility = View.GONE
        }

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelAction = null
    }
}
