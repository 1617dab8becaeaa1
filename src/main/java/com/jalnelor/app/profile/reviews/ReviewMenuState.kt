package com.jalnelor.app.profile.reviews

import com.jalnelor.app.profile.reviews.models.Review

/**
 * The review menu sheet: the review it was opened for, which of its actions the user may take,
 * and whether the sheet shows.
 */
data class ReviewMenuState(
    val data: Review? = null,
    val showReply: Boolean = false,
    val showObjection: Boolean = false,
    val showDelete: Boolean = false,
    val showSheet: Boolean = false,
)
