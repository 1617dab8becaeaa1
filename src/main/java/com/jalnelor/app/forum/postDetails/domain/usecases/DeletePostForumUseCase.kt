/*
 * Deletes a forum post by passing its id and type string to ForumRepository, returning the
 * repository's nullable Result unchanged.
 */
package com.jalnelor.app.forum.postDetails.domain.usecases

import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository
import com.jalnelor.app.core.common.Result

class DeletePostForumUseCase(private val repository: ForumRepository) {
    suspend operator fun invoke(postId: Int, type:String): Result<Boolean>? {
        return repository.deletePost(postId,type); }
}
