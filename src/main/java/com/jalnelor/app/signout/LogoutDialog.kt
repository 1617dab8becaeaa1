/*
 * Builds a centered, full-width, cancelable dialog from DialogLogoutBinding. The icon and the
 * confirm button only dismiss it. showWithAction resets the checkbox and wires the cancel button
 * to pass the checkbox state to the caller's callback before dismissing.
 */
package com.jalnelor.app.signout

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.app.AppCompatDialog
import com.jalnelor.app.databinding.DialogLogoutBinding

class LogoutDialog(context: Context) : AppCompatDialog(context) {

    private val binding = DialogLogoutBinding.inflate(layoutInflater, null, false)

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.run {
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.CENTER)
        }

        binding.icon.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener { dismiss() }
    }

    fun showWithAction(action: (value: Boolean) -> Unit) {
        // Reset on every show so that a tick from an earlier display is not passed on.
        binding.checkbox.isChecked = false
        binding.cancelButton.setOnClickListener {
            action.invoke(binding.checkbox.isChecked)
            dismiss()
        }
        show()
    }
}
