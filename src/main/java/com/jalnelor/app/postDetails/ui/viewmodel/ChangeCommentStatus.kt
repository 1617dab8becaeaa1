/*
 * Pairs a nullable status flag with a nullable message for a comment status change.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

data class ChangeCommentStatus(
    val status: Boolean?,
    val message: String?
)
