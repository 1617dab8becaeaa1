/*
 * Result of deleting a post: a success flag plus an optional error message.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

data class ResDeletePost(val isPostDeleted: Boolean, val errorMessage: String?)
