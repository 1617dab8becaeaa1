/*
 * Shows a centred report dialog for one post and passes the post id and trimmed notes to
 * onSubmitReport. Submit stays enabled only while the notes are 20 to 999 characters and option2
 * is checked. Both the text watcher and the option2 listener recompute that state. Each reportPost
 * call clears the form, rebinds the submit click to that post and shows the dialog.
 */
package com.jalnelor.app.reportDialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialog

import com.jalnelor.common.utils.clearText
import com.jalnelor.common.utils.getTrimmedText
import com.jalnelor.app.R
import com.jalnelor.app.databinding.DialogReportPostsBinding


class ReportPostsDialog(
    context: Context,
    private val onSubmitReport: (Int, String) -> Unit
) : AppCompatDialog(ContextThemeWrapper(context, R.style.congratulationDialogTheme)) {

    private val binding = DialogReportPostsBinding.inflate(layoutInflater, null, false)

    init {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        val window = window
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.CENTER)
        }


        binding.notes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // s?.length counts untrimmed text, and a null s yields null, which is outside the
                // range.
                binding.btnSubmit.isEnabled = (s?.length in 20..999 && binding.option2.isChecked)
            }
        })
        binding.option2.setOnCheckedChangeListener { _, isChecked ->
            binding.btnSubmit.isEnabled = (binding.notes.getTrimmedText().length in 20..999 && isChecked)
        }
    }

    fun reportPost(postId: Int) {
        reset()
        // The listener is replaced on every call, so only the latest postId is submitted, and the
        // dialog closes after the callback.
        binding.btnSubmit.setOnClickListener {
            onSubmitReport(postId, binding.notes.getTrimmedText())
            dismiss()
        }
        show()
    }


    private fun reset() {
        binding.notes.clearText()
        binding.option1.isChecked = true
    }

}
