package com.jalnelor.app.forum.postDetails.domain.usecases

import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository
import com.jalnelor.app.network.result.ApiResult
import api.remote.models.schema.types.PostReaction

class SubmitPostReactionUseCase(private val repository: ForumRepository) {
    /**
     * Sends the chosen reaction for postId; nothing is validated or mapped in this layer.
     */
    suspend operator fun invoke(postId: Int,postReaction: PostReaction): ApiResult<Boolean> {
        return repository.submitPostReaction(postId,postReaction)
    }
}
