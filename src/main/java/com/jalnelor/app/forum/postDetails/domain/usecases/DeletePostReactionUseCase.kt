package com.jalnelor.app.forum.postDetails.domain.usecases

import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository
import com.jalnelor.app.network.result.ApiResult

class DeletePostReactionUseCase(private val repository: ForumRepository) {
    /**
     * Removes the reaction on postId; the result comes straight from the repository.
     */
    suspend operator fun invoke(postId: Int): ApiResult<Boolean> {
        return repository.deletePostReaction(postId)
    }
}
