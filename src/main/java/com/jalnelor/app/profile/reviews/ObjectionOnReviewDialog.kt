/*
 * Shows a full-width dialog for writing an objection to one review. showForReview stores the
 * review and clears the field, then the submit button passes the review and the trimmed text to
 * onSubmit and dismisses.
 */
package com.jalnelor.app.profile.reviews

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalnelor.app.R
import com.jalnelor.app.databinding.DialogObjectionOnReviewBinding
import com.jalnelor.app.profile.reviews.models.Review

/**
 * An objection to one review; onSubmit gets the review and the non-empty objection text.
 */
class ObjectionOnReviewDialog(
    val activity: Activity,
    private val onSubmit: (review: Review, text: String) -> Unit
) : Dialog(activity, R.style.DialogFullWidth) {

    private val binding = DialogObjectionOnReviewBinding.inflate(LayoutInflater.from(activity), null, false)
    /**
     * Set only by showForReview; while it is null, submit does nothing, so the dialog must be
     * opened through showForReview.
     */
    private var review: Review? = null

    init {
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(true)
        binding.btnSubmit.setOnClickListener {
            val text = binding.review.text?.toString()?.trim().orEmpty()
            val current = review ?: return@setOnClickListener
            // Empty or whitespace-only text keeps the dialog open and skips onSubmit.
            if (text.isEmpty()) return@setOnClickListener
            onSubmit(current, text)
            dismiss()
        }
    }

    fun showForReview(review: Review) {
        this.review = review
        binding.review.setText("")
        show()
    }
}
