/*
 * A bottom-sheet dialog where the user types text and picks its color, then reports the result to
 * a PhotoEditorListener. onCreateView inflates and wires the layout: it focuses the input, forces
 * the soft keyboard open, and lets the color seek bar update textColor live. When the dialog
 * shows, the sheet is stretched to full height and expanded. Confirming hides the keyboard,
 * dismisses the sheet and passes non-empty text with the current color, and any dismissal also
 * hides the keyboard.
 */
package com.jalnelor.nativeandroidchat.presentation.photoeditor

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
import com.jalnelor.common.utils.ColorSeekBar
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.nativeandroidchat.utils.showKeyboard

class TextEditorDialogFragment : BottomSheetDialogFragment() {

    private var editText: EditText? = null
    private var confirmView: TextView? = null
    private var inputMethodManager: InputMethodManager? = null
    /**
     * Starts as a color resource id. bindViews replaces it with the resolved color when a context
     * exists, and the seek bar later overwrites it with a color int.
     */
    private var textColor = R.color.default_text_color
    private var listener: PhotoEditorListener? = null

    /**
     * Setting the height to MATCH_PARENT lets the expanded sheet fill the screen instead of
     * wrapping its content.
     */
    private fun expandSheet(view:View){
        val layoutParams =(view.layoutParams)
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams
    }

    private fun bindViews(view: View){
        editText =view.findViewById<EditText>(com.jalnelor.nativeandroidchat.R.id.text_input)?.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.default_text_color))
        }
        // Resolves the resource to a color int, so the listener receives a color value rather than
        // a resource id.
        textColor = context?.getColorCompat(R.color.default_text_color) ?: R.color.default_text_color
        inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        confirmView =view.findViewById(com.jalnelor.nativeandroidchat.R.id.done_button)
        // The view is not attached yet during onCreateView, so focus is requested now and again
        // after layout via post. The keyboard is then forced open.
        editText?.requestFocus()
        editText?.showKeyboard()
        editText?.post { editText?.requestFocus() }
        inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        confirmView?.setOnClickListener(::onConfirmClicked)

        setupColorPicker(view)
    }

    /**
     * Each seek bar change updates both the stored color and the preview text, so confirming sends
     * the last color picked.
     */
    private fun setupColorPicker(view: View) {
        view.findViewById<ColorSeekBar>(com.jalnelor.nativeandroidchat.R.id.color_seek_bar).setOnColorChangeListener(
            object : ColorSeekBar.OnColorChangeListener {
                override fun onColorChange(color: Int) {
                    textColor = color
                    editText?.setTextColor(textColor)
                }
            }
        )
    }

    /**
     * This must be called before confirmation, because without a listener the confirmed text is
     * dropped.
     */
    fun setTextEditorListener(textEditorListener: PhotoEditorListener) {
        listener = textEditorListener
    }

    /**
     * Uses the class's simple name as the fragment tag.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TextEditorDialogFragment::class.simpleName)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView = inflater.inflate(com.jalnelor.nativeandroidchat.R.layout.dialog_text_editor, container, false)
        bindViews(rootView)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet container only exists once the dialog is shown, so expansion waits for the
        // show callback. The cast relies on BottomSheetDialogFragment creating a
        // BottomSheetDialog.
        dialog?.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val parentLayout = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            if (parentLayout != null) {
                val behaviour: BottomSheetBehavior<*> = BottomSheetBehavior.from(parentLayout)
                expandSheet(parentLayout)
                // STATE_EXPANDED skips the collapsed peek height, so the full-height sheet opens
                // completely.
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    }


    override fun onDismiss(dialog: DialogInterface) {
        // Back or an outside tap closes the sheet too; the forced keyboard goes with it.
        inputMethodManager?.hideSoftInputFromWindow(
            editText?.windowToken ?: activity?.window?.decorView?.windowToken,
            0
        )
        super.onDismiss(dialog)
    }

    private fun onConfirmClicked(view: View) {
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        dismiss()
        // dismiss starts closing the sheet before the text is read. The EditText stays referenced
        // in the field, so its content can still be read.
        val text = editText?.text.toString()
        // Only non-empty text reaches the listener, paired with the current textColor.
        if (!TextUtils.isEmpty(text)) {
            if ((listener != null)) listener?.onTextConfirmed(text, textColor)
        }
    }

    /**
     * The dialog's style comes from this override instead of the default bottom-sheet theme.
     */
    override fun getTheme(): Int {
        return com.jalnelor.nativeandroidchat.R.style.text_editor_sheet_theme
    }
}
