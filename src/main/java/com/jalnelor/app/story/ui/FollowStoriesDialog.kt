/*
 * Full-screen dialog in the custom dialog theme. Its follow button only dismisses it, and Back can
 * also cancel it.
 */
package com.jalnelor.app.story.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FollowStoryDialogBinding

class FollowStoriesDialog(private val activity: Context) : Dialog(activity, R.style.ThemeDialogCustom) {
    /**
     * Setting the layout at construction makes the window fill the screen instead of wrapping its
     * content.
     */
    init {
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FollowStoryDialogBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        binding.followButton.setOnClickListener {
            dismiss()
        }
        setCancelable(true)
    }
}
