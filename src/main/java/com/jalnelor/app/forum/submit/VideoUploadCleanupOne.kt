package com.jalnelor.app.forum.submit

import com.jalnelor.common.utils.dismissFragmentDialog

/** Dismisses the loading dialog and passes the current post id to showPostIdError. */
internal fun SubmitForumPostFragment.finishVideoUploadOne() {
    dismissFragmentDialog()
    // Reads postId when called, not when the upload started.
    showPostIdError(postId)
}
