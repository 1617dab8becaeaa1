/*
 * A non-cancelable alert dialog that fills the screen width and is centered. Each showAlert call
 * fills its title, its message (rendered from HTML) and two buttons, then shows it. The views are
 * looked up once when the dialog is built, while every showAlert call rewires the click and
 * dismiss listeners. Either button dismisses the dialog and runs its own callback, and the dismiss
 * listener also runs onDismissAction.
 */
package com.jalnelor.app.jalnelorAlertDialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.app.R
import com.jalnelor.common.utils.showView

class JalnelorAlertDialog(context: Context) : AppCompatDialog(context) {

  private lateinit var tvTitle: AppCompatTextView
  private lateinit var tvMessage: AppCompatTextView
  private lateinit var btnAction: AppCompatButton
  private lateinit var btnClose: AppCompatButton

  init {
    setContentView(R.layout.dialog_jalnelor_alert)
    // With both of these off, neither an outside tap nor the back key closes the dialog, so it
    // closes only through the buttons or a direct dismiss call.
    this.setCanceledOnTouchOutside(false)
    this.setCancelable(false)

    window?.run {
      setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
      // A transparent window background leaves only the layout's own drawing visible around the
      // content.
      setBackgroundDrawableResource(android.R.color.transparent)
      setGravity(Gravity.CENTER)
    }

    // The non-null assertions throw while the dialog is being built if the layout lacks any of
    // these ids.
    tvTitle = this.findViewById(R.id.tvTitle)!!
    tvMessage = this.findViewById(R.id.tvMessage)!!
    btnAction = this.findViewById(R.id.btnAction)!!
    btnClose = this.findViewById(R.id.btnClose)!!
  }

  fun showAlert(
      title: String,
      message: String,
      actionText: String,
      closeText: String = context.getString(R.string.close),
      hasAction: Boolean,
      action: () -> Unit = { },
      cancel: () -> Unit = { },
      onDismissAction: () -> Unit = { }
  ) {
    tvTitle.text = title
    tvMessage.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
    btnAction.text = actionText
    btnClose.text = closeText

    // When hasAction is false the action button is hidden, so only the close button can end the
    // dialog.
    if (hasAction)
      btnAction.run {
        showView()
        setOnClickListener {
          dismiss()
          action()
        }
      }
    else
      btnAction.setViewGone()

    btnClose.setOnClickListener {
      dismiss()
      cancel()
    }

    // This replaces any earlier dismiss listener, so only the latest call's onDismissAction runs.
    setOnDismissListener {
      onDismissAction()
    }
    show()
  }
}
