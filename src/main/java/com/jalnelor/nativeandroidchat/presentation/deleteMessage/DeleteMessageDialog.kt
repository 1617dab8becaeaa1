/*
 * Offers bottom-sheet choices to delete one message for the current user or for everyone, closing
 * the sheet before the chosen callback runs. Each showOptions call sets both click handlers again
 * with the given message id, and shows or hides the delete-for-all button.
 */
package com.jalnelor.nativeandroidchat.presentation.deleteMessage

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.databinding.DialogDeleteMessageBinding

class DeleteMessageDialog(context: Context) :
    BottomSheetDialog(context, R.style.b) {

    private val binding: DialogDeleteMessageBinding =
        DialogDeleteMessageBinding.inflate(layoutInflater, null, false)

    init {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Until showOptions runs, this button only closes the sheet, and showOptions replaces this
        // listener.
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
    }

    fun showOptions(
        showDeleteForAll: Boolean,
        messageId: Long,
        deleteForMe: (messageId: Long) -> Unit,
        deleteForAll: () -> Unit,
    ) {
        binding.messageText.setOnClickListener {
            dismiss()
            deleteForMe(messageId)
        }
        if (showDeleteForAll) {
            binding.confirmButton.showView()
        } else {
            // Gone also frees the button's layout space.
            binding.confirmButton.setViewGone()
        }
        binding.confirmButton.setOnClickListener {
            dismiss()
            deleteForAll()
        }
        show()
    }
}
