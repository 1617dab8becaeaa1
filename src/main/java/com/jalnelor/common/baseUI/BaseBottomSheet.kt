/*
 * Generic bottom sheet configured through public fields before it is shown. themeResId is applied
 * in onCreate, layoutId is inflated with data binding in onCreateView, and onBindingCreated
 * receives the root view and the binding in onViewCreated. When the dialog shows, the sheet
 * container is sized to wrap its content and opens fully expanded with no collapsed step. A
 * layoutId of 0, or any failure while inflating, dismisses the sheet instead of showing it.
 */
package com.jalnelor.common.baseUI

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheet : BottomSheetDialogFragment() {
    // Layout to inflate; 0 dismisses the sheet instead
    var layoutId: Int? = null

    var onBindingCreated: ((View, ViewDataBinding) -> Unit)? = null

    /**
     * Must be non-null before onCreate runs, because it is read there with !!.
     */
    protected var themeResId: Int? = null

    fun setWrapContentHeight(view: View) {
        val params = view.layoutParams
        // WRAP_CONTENT makes the sheet container only as tall as the inflated layout.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = params
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assign custom theme
        setStyle(STYLE_NORMAL, themeResId!!)
    }

    protected lateinit var binding: ViewDataBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // With no view returned, onViewCreated is not called, so onBindingCreated does not
            // run.
            if (layoutId == 0) {
                dismiss()
                return null
            }
            binding = DataBindingUtil.inflate(inflater, layoutId!!, container, false)
            // Configured in the show listener because the design_bottom_sheet container is looked
            // up on the shown dialog.
            dialog?.setOnShowListener { di: DialogInterface? ->
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

                setWrapContentHeight(bottomSheet)
                // Starting expanded and skipping the collapsed state means a downward drag hides
                // the sheet, which setHideable allows, instead of leaving it half open.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                bottomSheetBehavior.setFitToContents(true)
                bottomSheetBehavior.setHideable(true)
                bottomSheetBehavior.setSkipCollapsed(true)
            }

            return binding.root
        } catch (e: Exception) {
            Log.e("BaseBottomSheet", "Failed to create bottom sheet view", e)
            dismiss()
            return null
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onBindingCreated must be set before the view is created, since it is invoked with !!.
        onBindingCreated!!.invoke(view, binding)
    }

}
