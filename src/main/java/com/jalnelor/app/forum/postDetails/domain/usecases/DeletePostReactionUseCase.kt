/*
 * Removes a reaction from a post by passing the post id to ForumRepository and returning its
 * nullable Result.
 */
package com.jalnelor.app.forum.postDetails.domain.usecases

import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository
import com.jalnelor.app.core.common.Result

class DeletePostReactionUseCase(private val repository: ForumRepository) {
    suspend operator fun invoke(postId: Int): Result<Boolean>? {
        return repository.deletePostReaction(postId)
    }
}
