/*
 * Sets a reaction, taken from the GraphQL AllowedReactions enum, on a post by passing the post id
 * and reaction to ForumRepository and returning its nullable Result.
 */
package com.jalnelor.app.forum.postDetails.domain.usecases

import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository
import com.jalnelor.app.core.common.Result
import apollo.jalnelor.graphql.forum.type.AllowedReactions

class SubmitPostReactionUseCase(private val repository: ForumRepository) {
    suspend operator fun invoke(postId: Int,postReaction: AllowedReactions): Result<Boolean>? {
        return repository.submitPostReaction(postId,postReaction)
    }
}
