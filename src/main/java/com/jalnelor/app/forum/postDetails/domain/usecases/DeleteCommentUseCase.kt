/*
 * Deletes a comment by handing its id and the isArticle flag to ForumRepository, returning the
 * repository's nullable Result.
 */
package com.jalnelor.app.forum.postDetails.domain.usecases

import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository
import com.jalnelor.app.core.common.Result

class DeleteCommentUseCase(private val repository: ForumRepository) {
    suspend operator fun invoke(commentId: Int, isArticle: Boolean): Result<Boolean>? {
        return repository.deleteComment(commentId, isArticle); }
}
