/*
 * Dialog offering edit, report, delete and close-comments actions for a forum post or comment.
 * Each section click runs the caller's callback for that action and then dismisses the dialog,
 * while the icon only dismisses it. applyRole sets the footer label, chooses which sections are
 * visible for the role, and then shows the dialog.
 */
package com.jalnelor.app.forum.postDetails.presentation.settings

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.jalnelor.app.R
import com.jalnelor.app.databinding.DialogForumSettingBinding
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView

class ForumSettingsDialog(
    private val context: Context,
    private val onEdit: () -> Unit,
    private val onReport: () -> Unit,
    private val onCloseComments: () -> Unit,
    private val onDeleteScope: () -> Unit
) :
    AppCompatDialog(context) {

    /**
     * The layout is inflated without a parent, and init sets it as the dialog's content.
     */
    private val binding = DialogForumSettingBinding.inflate(layoutInflater, null, false)

    init {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // The width matches the parent and the height wraps the content, and the transparent
        // background leaves only the inflated layout visible.
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.CENTER)
        }
        listeners()
    }

    private fun listeners() {
        with(binding) {
            // The sections map to actions in order: first edits, second reports, third deletes and
            // fourth closes comments. applyRole shows or hides these same four sections.
            icon.setOnSingleClickListener { dismissDialog() }
            firstSection.setOnSingleClickListener { onEditClick() }
            secondSection.setOnSingleClickListener { onReportClick() }
            thirdSection.setOnSingleClickListener { onDeleteScopeClick() }
            fourthSection.setOnSingleClickListener { onCloseCommentsClick() }
        }
    }

    private fun dismissDialog() {
        dismiss()
    }

    private fun onEditClick() {
        onEdit()
        dismiss()
    }

    private fun onReportClick() {
        onReport()
        dismiss()
    }

    private fun onDeleteScopeClick() {
        onDeleteScope()
        dismiss()
    }

    private fun onCloseCommentsClick() {
        onCloseComments()
        dismiss()
    }

    /**
     * isPost chooses the footer label: true shows the forum post string, and false shows the
     * comment string.
     */
    fun applyRole(role: ForumSettingRoles, isPost: Boolean) {
        binding.footerText.text =
            if (isPost) context.getString(R.string.forum_post)
            else context.getString(R.string.comment)

        // For example, FORUM_OWNER sees edit, delete and close-comments, ADMIN sees only delete
        // and close-comments, and NORMAL_USER sees only report.
        when (role) {
            ForumSettingRoles.ADMIN -> {
                binding.thirdSection.showView()
                binding.fourthSection.showView()
                binding.firstSection.setViewGone()
                binding.secondSection.setViewGone()
            }
            ForumSettingRoles.FORUM_OWNER -> {
                binding.thirdSection.showView()
                binding.fourthSection.showView()
                binding.firstSection.showView()
                binding.secondSection.setViewGone()
            }
            ForumSettingRoles.NORMAL_USER -> {
                binding.thirdSection.setViewGone()
                binding.fourthSection.setViewGone()
                binding.firstSection.setViewGone()
                binding.secondSection.showView()
            }
        }
        // show is called after visibility is set, so the dialog first appears with its sections
        // already matching the role.
        show()
    }
}
