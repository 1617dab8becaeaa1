/*
 * Shows a bottom sheet that collects one comment and hands its text to a callback the caller
 * registers. The view is inflated into a binding, the keyboard is raised, and then the input's end
 * icon and keyboard action are wired up. Both paths ignore blank text; otherwise the shared submit
 * step passes the text on, clears the field, hides the keyboard and dismisses the sheet. The
 * binding is cleared when the view is destroyed, so later safe-call lookups do nothing.
 */
package com.jalnelor.app.story.ui.videoStory

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalnelor.app.R
import com.jalnelor.app.databinding.AddCommentBinding
import com.jalnelor.common.utils.ViewUtils

class AddCommentDialogFragment : BottomSheetDialogFragment() {

    private var binding: AddCommentBinding? = null
    /**
     * Defaults to a no-op, so text submitted before setSubmitListener is called is dropped.
     */
    private var submitListener: (String) -> Unit = {}

    private fun getBinding() = binding

    private fun submitComment() {
        // The text is read and handed on before the field is cleared on the next line.
        getBinding()?.commentInput?.text?.toString()?.let(submitListener)
        getBinding()?.commentInput?.setText("")
        getBinding()?.commentInput?.let { ViewUtils.hideKeyboard(it) }
        dismiss()
    }

    private fun showKeyboard() {
        getBinding()?.commentInput?.requestFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    private fun setupListeners() {
        getBinding()?.inputLayout?.setEndIconOnClickListener(::onEndIconClicked)
        getBinding()?.commentInput?.setOnEditorActionListener(::onEditorAction)
    }

    private fun onEndIconClicked(view: View) {
        if (getBinding()?.commentInput?.text.toString().isBlank()) return
        submitComment()
    }

    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Whitespace-only input counts as blank and is not submitted.
        if (!getBinding()?.commentInput?.text?.toString().isNullOrBlank()) {
            submitComment()
        }
        // Returns true even for blank input, so the keyboard action is always consumed.
        return true
    }

    fun setSubmitListener(listener: (String) -> Unit) {
        this.submitListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AddCommentBinding.inflate(inflater, container, false)
        return getBinding()?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        getBinding()?.commentInput?.let { ViewUtils.hideKeyboard(it) }
    }

    override fun onDestroyView() {
        // Runs before the binding is nulled, while the input view is still reachable for hiding
        // the keyboard.
        getBinding()?.commentInput?.let { ViewUtils.hideKeyboard(it) }
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showKeyboard()
        setupListeners()
    }

    override fun getTheme() = R.style.CornerlessbottomSheetDialog
}
