package com.jalnelor.app.walkthrough

import android.app.Activity
import android.view.Window

import androidx.annotation.StringRes

import com.jalnelor.app.R
import com.jalnelor.app.profile.EnableProfileDialog

class DialogHighlights {
    companion object {
        fun show(activity: Activity, @StringRes keyResId: Int, listener: (Boolean, Boolean) -> Unit) {
            val key = activity.getString(keyResId)
            // If the feature was already highlighted, the listener is called immediately with
            // (false, false).
            if (!WalkThrough.Util.isUnseen(activity, key)[0]) {
                listener(false, false)
                return
            }
            // Only the new-profile key shows a dialog; another key that passes the check never
            // calls the listener.
            when (keyResId) {
                R.string.highlight_new_profile_key -> {
                    val dialog = EnableProfileDialog(activity)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                    dialog.setListener { enable ->
                        listener(true, enable)
                    }
                    // The feature is marked before the dialog is shown, so the mark doesn't depend
                    // on how the dialog closes.
                    WalkThrough.Util.markFeatures(activity, key)
                    dialog.show()
                }
            }
        }
    }
}
