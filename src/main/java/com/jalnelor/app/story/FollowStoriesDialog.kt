/*
 * A full-width dialog that fills the window with its inflated layout and closes when its OK button
 * or the back key is pressed.
 */
package com.jalnelor.app.story

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FollowStoryDialogBinding

class FollowStoriesDialog(val activity: Context) : Dialog(activity, R.style.DialogFullWidth) {
    init {
        // The window size is set in the constructor, before onCreate inflates the content, so the
        // dialog fills the screen instead of wrapping its layout.
        window?.setLayout(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FollowStoryDialogBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        binding.okButton.setOnClickListener { dismiss() }
        setCancelable(true)
    }
}
