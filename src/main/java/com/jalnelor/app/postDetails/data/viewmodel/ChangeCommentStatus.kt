/*
 * Holds a nullable success flag and message for a comment status change.
 */
package com.jalnelor.app.postDetails.data.viewmodel

data class ChangeCommentStatus(
    val status: Boolean?,
    val message: String?
)
