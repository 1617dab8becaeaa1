/*
 * Shows why a post is disabled. bindReason puts the reason's body in the message and picks a title
 * string from the reason code. It makes the title clickable so that the reason is passed to
 * onReasonClicked, and then shows the dialog. The dialog cannot be cancelled by the back key or an
 * outside touch, so the close icon is the only way to dismiss it. Clicking the title reports the
 * reason but leaves the dialog open.
 */
package com.jalnelor.app.postDetails.ui.disabledReasons

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import apollo.jalnelor.graphql.api.GetPostDisabledReasonsQuery.GetPostDisabledReason
import apollo.jalnelor.graphql.api.type.PostDisabledReasonCodes
import com.jalnelor.app.R
import com.jalnelor.app.databinding.DialogPostDisabledReasonsBinding
import com.jalnelor.common.setOnSingleClickListener

class PostDisabledReasonsDialog(
    context: Context,
    private val onReasonClicked: (GetPostDisabledReason) -> Unit,
) : AppCompatDialog(context) {
    private val binding =
        DialogPostDisabledReasonsBinding.inflate(layoutInflater, null, false)

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        // With both cancel paths off, only the close icon closes the dialog.
        setCancelable(false)
        window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // Two transparent backgrounds are set one after the other; the second replaces the
            // first.
            setBackgroundDrawableResource(android.R.color.transparent)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }

        binding.icon.setOnSingleClickListener {
            dismissDialog(this)
        }
    }

    fun bindReason(reason: GetPostDisabledReason) {
        binding.messageTextView.text = reason.reasonBody

        // Each code maps to its own title. For example, AUTHOR_IDENTITY_MUST_BE_CHECKED gives the
        // author-identity string, and any other code falls to the generic cannot-engage title.
        binding.titleTextView.text = when (reason.reasonCode) {
            PostDisabledReasonCodes.MUST_BUY_POST_VIEWS_CAMPAIGN -> {
                binding.titleTextView.context.getString(R.string.must_buy_post_views_campaign)
            }

            PostDisabledReasonCodes.AUTHOR_IDENTITY_MUST_BE_CHECKED -> {
                binding.titleTextView.context.getString(R.string.author_identity_must_be_checked)
            }

            PostDisabledReasonCodes.MUST_HAVE_REGA_POST_LICENSE -> {
                binding.titleTextView.context.getString(R.string.rega_post_license_must_be_checked)
            }

            else -> {
                binding.titleTextView.context.getString(R.string.sorry_you_cant_engage)
            }
        }

        // Rebinding replaces this listener, so a click always reports the most recently bound
        // reason.
        binding.titleTextView.setOnSingleClickListener {
            notifyReasonSelected(this, reason)
        }

        show()
    }

    private companion object {
        private fun notifyReasonSelected(
            dialog: PostDisabledReasonsDialog,
            reason: GetPostDisabledReason,
        ) {
            dialog.onReasonClicked.invoke(reason)
        }

        private fun dismissDialog(dialog: PostDisabledReasonsDialog) {
            dialog.dismiss()
        }
    }
}
