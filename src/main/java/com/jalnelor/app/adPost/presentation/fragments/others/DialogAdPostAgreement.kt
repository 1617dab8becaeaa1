/*
 * Builds a centred, full-width agreement dialog that the user cannot cancel with back or an
 * outside tap. Submit stays disabled until the checkbox is ticked, and then it calls
 * onAgreementChecked. The terms text calls openUsagePolicy. showAgreementDialog resets that state
 * before each showing, so the same instance can be reused.
 */
package com.jalnelor.app.adPost.presentation.fragments.others

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.jalnelor.app.R

class DialogAdPostAgreement(
    context: Context,
    private val onAgreementListener: OnAgreementListener,
) : AppCompatDialog(context) {


    private lateinit var cbAgreement: CheckBox
    private lateinit var btnSubmit: AppCompatButton

    init {

        setContentView(R.layout.dialog_ad_post_agreement)

        // With cancel turned off, the close icon is the only control here that dismisses the
        // dialog. Submit calls the listener but leaves the dialog open.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        window?.apply {
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            // A transparent window lets the layout's own background shape show without the default
            // dialog frame.
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.CENTER)
        }

        findViewById<AppCompatImageView>(R.id.ivClose)!!.setOnClickListener {
            dismiss()
        }

        // The non-null assertions throw at construction if the layout lacks these ids.
        cbAgreement = findViewById(R.id.cbAgreement)!!
        btnSubmit = findViewById(R.id.btnSubmit)!!

        cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            btnSubmit.isEnabled = isChecked
        }

        btnSubmit.setOnClickListener {
            onAgreementListener.onAgreementChecked()
        }
        findViewById<AppCompatTextView>(R.id.tvTermsOfUse)!!.setOnClickListener {
            onAgreementListener.openUsagePolicy()
        }
    }

    fun showAgreementDialog() {
        // Setting isChecked only fires the change listener when the state changes, so submit is
        // also disabled directly for the case where the box was already unchecked.
        cbAgreement.isChecked = false
        btnSubmit.isEnabled = false
        show()
    }


    interface OnAgreementListener {
        fun onAgreementChecked()

        fun openUsagePolicy()
    }

}
