/*
 * A failed active-stream check clears the post-deleted flag and prints the stack trace.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

internal fun checkIfPostHasActiveStreamError(vm: PostDetailsViewModel, it: Throwable) {
    vm.getPostDeleted().value = false
    it.printStackTrace()
}
