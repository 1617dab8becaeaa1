package com.jalnelor.app.postDetails.adapters

import com.jalnelor.app.postDetails.data.models.Comment

/**
 * Each callback carries the adapter position alongside its comment.
 */
interface OnCommentReactionsListener {
    fun onReactionAdded(comment: Comment, position: Int)
    fun onReactionRemoved(comment: Comment, position: Int)
    fun onReactionChanged(comment: Comment, position: Int)
}
