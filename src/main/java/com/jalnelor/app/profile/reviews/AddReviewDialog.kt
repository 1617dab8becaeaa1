package com.jalnelor.app.profile.reviews

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalnelor.app.R
import com.jalnelor.app.databinding.DialogAddReviewBinding

/**
 * Asks for a rating of a user: the comment, whether the user is recommended (ratingOne yes,
 * ratingTwo no) and whether the reviewer bought from them (ratingThree yes, ratingFour no). The
 * agreement box must be ticked and the comment filled before onSubmit gets them.
 */
class AddReviewDialog(
    val activity: Activity,
    private val onSubmit: (text: String, isRecommended: Boolean, isBuyFrom: Boolean) -> Unit
) : Dialog(activity, R.style.DialogFullWidth) {

    private val binding = DialogAddReviewBinding.inflate(LayoutInflater.from(activity), null, false)

    init {
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(true)
        binding.submitButton.setOnClickListener {
            val text = binding.commentInput.text?.toString()?.trim().orEmpty()
            if (text.isEmpty() || !binding.checkBox.isChecked) return@setOnClickListener
            onSubmit(text, binding.ratingOne.isChecked, binding.ratingThree.isChecked)
            dismiss()
        }
    }

    fun showForUsername(username: String) {
        binding.commentInput.setText("")
        binding.checkBox.isChecked = false
        binding.ratingOne.isChecked = true
        binding.ratingThree.isChecked = true
        binding.checkBox.text = activity.getString(R.string.rating_agreement, username)
        show()
    }
}
