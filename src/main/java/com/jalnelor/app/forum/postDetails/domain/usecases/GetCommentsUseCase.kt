/*
 * Loads one page of a post's comments by passing the post id and page number to ForumRepository;
 * the caller collects the returned Flow, which may itself be null.
 */
package com.jalnelor.app.forum.postDetails.domain.usecases

import com.jalnelor.app.forum.postDetails.domain.models.ForumCommentPage
import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository
import com.jalnelor.app.core.common.Result
import kotlinx.coroutines.flow.Flow

class GetCommentsUseCase(private val repository: ForumRepository) {
    suspend operator fun invoke(postId: Int, pageNum: Int): Flow<Result<ForumCommentPage>>? {
        return repository.getComments(postId,pageNum)
    }
}
