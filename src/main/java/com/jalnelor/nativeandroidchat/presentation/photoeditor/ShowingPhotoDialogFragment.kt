/*
 * Shows a photo dialog layout as a bottom sheet that opens at full screen height. onCreateView
 * inflates the binding and onDestroyView clears it. onCreateDialog builds the sheet with the
 * custom theme and, once it is shown, stretches and expands it so it never rests half open.
 */
package com.jalnelor.nativeandroidchat.presentation.photoeditor

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.databinding.PhotoDialogBinding

class ShowingPhotoDialogFragment : BottomSheetDialogFragment() {
    private var binding: PhotoDialogBinding? = null

    /**
     * Throws if called before onCreateView or after onDestroyView, because binding is set only
     * between them.
     */
    private fun requireBinding(): PhotoDialogBinding {
        return binding!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = PhotoDialogBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Builds the dialog with the theme that getTheme returns.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(), getTheme()
        )
        dialog.setOnShowListener { dialogInterface ->
            // expand the sheet to full height
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // The sheet view is looked up by the Material library's id; if it is absent, the
            // dialog keeps its default behaviour.
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior
                    .from(bottomSheet)
                setFullHeight(bottomSheet)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                behavior.setFitToContents(true)
                behavior.setHideable(true)
                // Skipping the collapsed state together with hideable means that dragging the
                // sheet down dismisses it instead of leaving it partly visible.
                behavior.setSkipCollapsed(true)
            }
        }

        return dialog
    }

    private fun setFullHeight(bottomSheet: View) {
        // The height is changed on the layout params and then reassigned so the sheet lays out
        // again at match-parent height.
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object
}
