/*
 * A centered, wrap-content loading dialog on a transparent window, built from
 * R.layout.dialog_loading. show and dismiss are guarded so that calls on a finishing or destroyed
 * activity, or repeated calls, do nothing, and any exception is printed.
 */
package com.jalnelor.common.utils

import android.app.Activity
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.jalnelor.common.R

class LoadingDialog(private val activity: Activity, cancelable: Boolean) :
    AppCompatDialog(activity) {
    init {
        setContentView(R.layout.dialog_loading)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)

        window?.apply {
            setLayout(
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.CENTER)
            // The window never takes key focus, so key events stay with the activity behind it.
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        }

        setOnDismissListener {
        }
    }

    override fun show() {
        try {
            // Showing on a finishing or destroyed activity would throw BadTokenException, and
            // isShowing stops a second show.
            if (!activity.isFinishing && !activity.isDestroyed && !isShowing) {
                super.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        try {
            if (isShowing) {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                super.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
