/*
 * Full-height bottom sheet where the user types text and picks its color, then gets both back
 * through an EditorListener. onCreateView inflates the binding. onViewCreated arranges for the
 * sheet to expand once it is shown, then wires up the input field, the keyboard and the color bar.
 * selectedColor starts at the default text color and follows every change on the color bar, so the
 * submitted color matches what the field shows. Tapping the title text hides the keyboard,
 * dismisses the sheet and reports the text if it is non-empty; every dismissal also hides the
 * keyboard.
 */
package com.jalnelor.common.presentation.photoEditor

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalnelor.common.R
import com.jalnelor.common.databinding.TextDialogBinding
import com.jalnelor.common.utils.showKeyboard

class TextEditorDialog : BottomSheetDialogFragment() {

    private var editText: EditText? = null
    private var doneButton: TextView? = null
    private var inputMethodManager: InputMethodManager? = null
    /**
     * The color passed to onTextSubmitted; it is kept in step with the input field's text color.
     */
    private var selectedColor = 0
    private var editorListener: EditorListener? = null

    private var binding: TextDialogBinding? = null

    fun setTextEditorListener(textEditorListener: EditorListener) {
        editorListener = textEditorListener
    }

    fun showTextEditor(fragmentManager: FragmentManager) =
        show(fragmentManager, TextEditorDialog::class.simpleName)

    override fun getTheme() = R.style.TextEditorBottomSheetTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TextDialogBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Expansion runs on the show event, after the dialog has placed this view inside its
        // bottom-sheet container.
        dialog?.setOnShowListener {
            expandDialog(it)
        }
        setupViews()
    }

    private fun setupViews() {
        editText = binding?.inputField
        editText?.setTextColor(
            context?.let { ContextCompat.getColor(it, R.color.text_editor_default_color) }
                ?: R.color.text_editor_default_color
        )
        selectedColor =
            context?.let { ContextCompat.getColor(it, R.color.text_editor_default_color) }
                ?: R.color.text_editor_default_color
        inputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        doneButton = binding?.titleText
        editText?.requestFocus()
        editText?.showKeyboard()
        // Focus is requested again on a later message-loop pass, after layout, in case the first
        // request came before the field could take focus.
        editText?.post(Runnable { focusEditText() })
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which onDismiss and
        // onDoneClicked both do.
        inputMethodManager?.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            0
        )
        doneButton?.setOnClickListener(View.OnClickListener { onDoneClicked(it) })
        setupColorPicker()
    }

    private fun focusEditText() {
        editText?.requestFocus()
    }

    override fun onDismiss(dialog: DialogInterface) {
        inputMethodManager?.hideSoftInputFromWindow(
            editText?.windowToken ?: activity?.window?.decorView?.windowToken,
            0
        )
        super.onDismiss(dialog)
    }

    private fun onDoneClicked(view: View) {
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        dismiss()
        val textEntered = editText?.text.toString()

        // If the text is empty or there is no listener, nothing is submitted; the sheet still
        // closes.
        if (!TextUtils.isEmpty(textEntered) && null != editorListener) {
            editorListener!!.onTextSubmitted(textEntered, selectedColor)
        }
    }

    private fun expandDialog(di: DialogInterface?) {
        val bottomSheetDialog = di as BottomSheetDialog

        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // The height is set to MATCH_PARENT before expanding, so the expanded state fills the
            // parent instead of wrapping the content.
            setFullHeight(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setupColorPicker() {
        binding?.colorSeekBar?.setOnColorChangeListener { color ->
            selectedColor = color
            editText?.setTextColor(selectedColor)
        }
    }

    private fun setFullHeight(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams
    }
}
