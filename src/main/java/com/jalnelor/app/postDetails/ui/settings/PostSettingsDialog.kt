/*
 * Shows a centered, full-width, cancelable dialog of post actions, where each section runs its
 * callback and then dismisses the dialog. Callers use updateRoleState, which sets the comment
 * footer text, chooses the visible sections for a role, and then shows the dialog. Building the
 * dialog alone does not display it.
 */
package com.jalnelor.app.postDetails.ui.settings

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.app.AppCompatDialog
import com.jalnelor.app.R
import com.jalnelor.app.databinding.DialogPostDetailSettingBinding
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView

class PostSettingsDialog(
    private val context: Context,
    val onRateSeller: () -> Unit,
    val onReport: () -> Unit,
    val onCloseComments: () -> Unit,
    val onDeletePost: () -> Unit,
) : AppCompatDialog(context) {

    /**
     * The binding is inflated with no parent, so the window settings in init decide the dialog's
     * size.
     */
    private val binding = DialogPostDetailSettingBinding.inflate(layoutInflater, null, false)

    init {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window?.apply {
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.CENTER)
        }

        // The icon only closes the dialog and runs no callback.
        binding.icon.setOnSingleClickListener {
            dismiss()
        }

        // The callback runs before dismiss. That order holds for all four sections.
        binding.firstSection.setOnSingleClickListener {
            onRateSeller.invoke()
            dismiss()
        }

        binding.postSecondSection.setOnSingleClickListener {
            onReport.invoke()
            dismiss()
        }

        binding.postThirdSection.setOnSingleClickListener {
            onDeletePost.invoke()
            dismiss()
        }

        binding.fourthSection.setOnSingleClickListener {
            onCloseComments.invoke()
            dismiss()
        }


    }

    fun updateRoleState(currentRole: PostSettingRoles, disableComments: Boolean) {
        // The footer text depends only on disableComments, not on the role, so it is set for every
        // role, even ones that hide the fourth section.
        binding.footerText.text =
            when (disableComments){
                true -> context.getString(R.string.disable_comments)
                false -> context.getString(R.string.allow_comments)
            }

        // Each branch sets all four sections, so a later call with another role fully replaces the
        // earlier visibility. ADMIN shows only the third section, POST_OWNER shows the third and
        // fourth, and NORMAL_USER shows only the first and second.
        when(currentRole){
            PostSettingRoles.ADMIN -> {
                binding.postThirdSection.showView()
                binding.postSecondSection.setViewGone()
                binding.fourthSection.setViewGone()
                binding.firstSection.setViewGone()
            }
            PostSettingRoles.POST_OWNER -> {
                binding.postThirdSection.showView()
                binding.fourthSection.showView()
                binding.postSecondSection.setViewGone()
                binding.firstSection.setViewGone()
            }
            PostSettingRoles.NORMAL_USER -> {
                binding.postThirdSection.setViewGone()
                binding.fourthSection.setViewGone()
                binding.postSecondSection.showView()
                binding.firstSection.showView()
            }
        }


        // Every call shows the dialog again after updating it.
        show()
    }

}
