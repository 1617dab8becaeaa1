/*
 * A failed follow check clears followingState to null rather than to a false state.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

internal fun checkIsFollowingSimilarPostsError(vm: PostDetailsViewModel, it: Throwable) {
    vm.followingState.value = null
}
