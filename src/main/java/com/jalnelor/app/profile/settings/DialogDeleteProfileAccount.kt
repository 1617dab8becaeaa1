/*
 * Builds a centred confirmation dialog for deleting the profile account; its close icon and cancel
 * button only dismiss it. The caller supplies the delete action through deleteAccount, which shows
 * the dialog and runs the action after dismissing it. An analytics event is logged each time a
 * dialog is constructed.
 */
package com.jalnelor.app.profile.settings

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView

import com.jalnelor.common.utils.logEvent
import com.jalnelor.app.R

class DialogDeleteProfileAccount(context: Context) :
    AppCompatDialog(context) {
    /**
     * Assigned at the end of init, so it is ready as soon as the constructor returns.
     */
    lateinit var btnDelete: AppCompatButton

    init {
        setContentView(R.layout.dialog_delete_profile_account)

        setCanceledOnTouchOutside(true)
        setCancelable(true)

        window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // A transparent window background lets the layout's own background and shape show.
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.CENTER)
        }

        findViewById<AppCompatImageView>(R.id.ivClose)?.setOnClickListener {
            dismiss()
        }

        findViewById<AppCompatButton>(R.id.btnCancel)?.setOnClickListener {
            dismiss()
        }

        // The layout must contain btnDelete, otherwise construction throws.
        btnDelete = findViewById(R.id.btnDelete)!!

        context.logEvent("delete_profile_dialog")
    }

    /**
     * Each call sets a new listener, replacing any action passed before.
     */
    fun deleteAccount(action: () -> Unit) {
        show()
        btnDelete.setOnClickListener {
            dismiss()
            action.invoke()
        }
    }
}
