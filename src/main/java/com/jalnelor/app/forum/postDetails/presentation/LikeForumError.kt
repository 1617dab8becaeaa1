package com.jalnelor.app.forum.postDetails.presentation

import com.jalnelor.app.forum.postDetails.domain.models.SubmitLikeRsm
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

// Errors while liking a post are ignored.
internal suspend fun ForumPostDetailsViewModel.likeForumError(
    collector: FlowCollector<EmitUiStatus<SubmitLikeRsm>>,
    throwable: Throwable
) {

}
