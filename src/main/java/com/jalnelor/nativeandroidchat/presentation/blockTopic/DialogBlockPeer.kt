/*
 * Shows a centered dialog that asks for a peer to block in a topic and passes the trimmed input to
 * a caller's callback. The constructor inflates the layout, sizes the window and adds a text
 * watcher that enables the confirm button only while the input is non-blank. showBlockDialog then
 * sets the title, clears the input, sets the send, confirm and cancel handlers and shows the
 * dialog. Each call replaces the previous handlers, so one instance can be reused.
 */
package com.jalnelor.nativeandroidchat.presentation.blockTopic

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatDialog
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.clearText
import com.jalnelor.common.utils.getTrimmedText
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.databinding.DialogBlockPeerBinding

class DialogBlockPeer(context: Context) : AppCompatDialog(context) {

    private val binding: DialogBlockPeerBinding =
        DialogBlockPeerBinding.inflate(layoutInflater, null, false)

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.CENTER)
        }
        binding.peerInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.confirmButton.isEnabled = s.isNullOrBlank().not()
            }
        })
    }

    fun showBlockDialog(
        topicTitle: String,
        onDismissed: () -> Unit = {},
        blockUser: (peer: CharSequence) -> Unit,
    ) {
        binding.titleText.text = context.getString(R.string.F, topicTitle)
        binding.peerInput.clearText()
        binding.peerInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val peer = binding.peerInput.getTrimmedText()
                if (peer.isNotEmpty()) {
                    blockUser(peer)
                    dismiss()
                }
                // The send action is consumed even when the trimmed text is empty, so nothing
                // happens and the dialog stays open.
                true
            } else {
                false
            }
        }
        binding.confirmButton.setOnSingleClickListener {
            blockUser(binding.peerInput.getTrimmedText())
            dismiss()
        }
        binding.cancelButton.setOnSingleClickListener {
            onDismissed()
            dismiss()
        }
        show()
    }

}
