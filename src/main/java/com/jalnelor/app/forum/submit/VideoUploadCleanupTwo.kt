package com.jalnelor.app.forum.submit

import com.jalnelor.common.utils.dismissFragmentDialog

/** Dismisses the loading dialog and passes the current post id to showPostIdError. */
internal fun SubmitForumPostFragment.finishVideoUploadTwo() {
    // Same steps as finishVideoUploadOne, and both pass the current postId to showPostIdError.
    dismissFragmentDialog()
    showPostIdError(postId)
}
