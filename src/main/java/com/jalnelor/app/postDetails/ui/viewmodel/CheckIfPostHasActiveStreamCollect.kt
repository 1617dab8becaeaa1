package com.jalnelor.app.postDetails.ui.viewmodel

import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.stream.domain.models.ResBase
import com.jalnelor.stream.domain.models.postsHasStream.ResPostHasStream

// Updates the flag only when the stream map marks this post as active.
internal fun checkIfPostHasActiveStreamCollect(
    postId: String,
    vm: PostDetailsViewModel,
    status: EmitUiStatus<ResBase<ResPostHasStream>>
) {
    // A null at any level of the response leaves the flag untouched.
    status.data?.data?.streams?.let { streams ->
        if (streams.containsKey(postId) && streams[postId] == true) {
            // This always assigns true, so a false or absent entry never clears an earlier true.
            vm.getPostDeleted().value = streams[postId]
        }
    }
}
