/*
 * Shows a non-cancelable dialog where the user writes a report on a post and submits it. The post
 * id travels in the fragment arguments and is read into postId once the view exists, while the
 * submit callback is held only on the instance. Submit is enabled only when option2 is checked and
 * the notes length falls from 20 to 999, rechecked on each text edit and each toggle of option2.
 * Submitting passes the post id and trimmed notes to the callback, then dismisses the dialog.
 */
package com.jalnelor.app.reportDialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment

import com.jalnelor.app.databinding.DialogReportPostsBinding
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.getTrimmedText

class ReportPostsDialogFragment : DialogFragment() {
    private var _binding: DialogReportPostsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var postId = 0

    /**
     * Set by newInstance, and again by the host activity on a dialog the system restored after a
     * recreation, which starts without it.
     */
    var onSubmitReport: ((postId: Int, message: String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogReportPostsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.CENTER)
        }

        setupListeners()

        arguments?.also {
            // getInt gives 0 when no post id was stored.
            postId = it.getInt(POST_ID)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both the fragment and the dialog are made non-cancelable, so back presses and outside
        // taps do not close it; the icon and Submit dismiss it.
        isCancelable = false
        return AppCompatDialog(requireContext()).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    private fun setupListeners() {
        binding.notes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // The range 20 until 1000 covers 20 to 999, so 19 or 1000 characters leave Submit
                // disabled, and a null s fails the check.
                binding.btnSubmit.isEnabled = s?.length in 20 until 1000 && binding.option2.isChecked
            }
        })

        binding.option2.setOnCheckedChangeListener { _, isChecked ->
            binding.btnSubmit.isEnabled = binding.notes.getTrimmedText().length in 20 until 1000 && isChecked
        }

        binding.icon.setOnSingleClickListener {
            dismiss()
        }

        binding.btnSubmit.setOnSingleClickListener {
            // With a null callback, as after recreation before the host sets it, the dialog still
            // dismisses without reporting.
            onSubmitReport?.invoke(postId, binding.notes.getTrimmedText())
            dismiss()
        }
    }

    companion object {
        private const val POST_ID = "post_id"

        fun newInstance(
            postId: Int,
            onSubmitReport: ((postId: Int, message: String) -> Unit),
        ) = ReportPostsDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(POST_ID, postId)
            }

            // The callback lives only in this instance and is not saved in arguments, so after
            // recreation it is null until the host activity hands it to the restored dialog.
            this.onSubmitReport = onSubmitReport
        }
    }
}
