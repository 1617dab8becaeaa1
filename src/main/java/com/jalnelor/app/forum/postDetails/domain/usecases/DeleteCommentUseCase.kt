package com.jalnelor.app.forum.postDetails.domain.usecases

import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository
import com.jalnelor.app.network.result.ApiResult

class DeleteCommentUseCase(private val repository: ForumRepository) {
    /**
     * Passes isArticle through so the repository picks the comment kind.
     */
    suspend operator fun invoke(commentId: Int, isArticle: Boolean): ApiResult<Boolean> {
        return repository.deleteComment(commentId, isArticle); }
}
