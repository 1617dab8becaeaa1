/*
 * Shows a full-width dialog where the seller replies to one review. showForReview records the
 * review, puts the buyer's name in the title and empties the reply field, so a reopened dialog
 * starts blank. Submit trims the text, hands it with the review to onSubmit, then dismisses.
 */
package com.jalnelor.app.profile.reviews

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalnelor.app.R
import com.jalnelor.app.databinding.DialogReplyToReviewBinding
import com.jalnelor.app.profile.reviews.models.Review

/**
 * The seller's reply to one review; onSubmit gets the review and the non-empty reply.
 */
class ReplyToReviewDialog(
    val activity: Activity,
    private val onSubmit: (review: Review, text: String) -> Unit
) : Dialog(activity, R.style.DialogFullWidth) {

    private val binding = DialogReplyToReviewBinding.inflate(LayoutInflater.from(activity), null, false)
    private var review: Review? = null

    init {
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(true)
        binding.btnSubmit.setOnClickListener {
            val text = binding.replyEdit.text?.toString()?.trim().orEmpty()
            // A click before showForReview has set a review is ignored.
            val current = review ?: return@setOnClickListener
            // Blank input leaves the dialog open without calling onSubmit.
            if (text.isEmpty()) return@setOnClickListener
            onSubmit(current, text)
            dismiss()
        }
    }

    fun showForReview(review: Review) {
        this.review = review
        binding.replyTitle.text = review.buyerName
        binding.replyEdit.setText("")
        show()
    }
}
