/*
 * Builds a dialog in the transparent style from dialog_story. Its confirm button stores the
 * checkbox state under hideDialog in HJSession before dismissing, and its close button dismisses
 * without storing anything.
 */
package com.jalnelor.app.story.ui

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import com.jalnelor.app.R
import com.jalnelor.common.data.prefs.HJSession

fun Activity.createStoryDialog(hjPreference: HJSession): Dialog {
    val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_story, null)
    val dialog = AlertDialog.Builder(this, R.style.TransparentDialog)
        .setView(dialogView)
        .create()

    // The !! makes a missing view fail here, when the dialog is created, rather than when it is
    // clicked.
    val confirmButton = dialogView.findViewById<AppCompatButton>(R.id.confirmButton)!!
    val checkBox = dialogView.findViewById<CheckBox>(R.id.checkBox)!!
    val closeButton = dialogView.findViewById<AppCompatImageView>(R.id.closeButton)!!

    confirmButton.setOnClickListener {
        hjPreference.setStoredBoolean("hideDialog", checkBox.isChecked)
        dialog.dismiss()
    }

    closeButton.setOnClickListener {
        dialog.dismiss()
    }

    // Applies only when the dialog has a window. Copying keeps the existing attributes and changes
    // only the width.
    dialog.window?.apply {
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(attributes)
        // Converts 50 dp per side to pixels. Example: at density 2.0 on a 1080 px wide screen,
        // margin is 100 and width is 880.
        val margin = (50 * resources.displayMetrics.density).toInt()
        layoutParams.width = resources.displayMetrics.widthPixels - margin * 2
        attributes = layoutParams
    }

    return dialog
}
