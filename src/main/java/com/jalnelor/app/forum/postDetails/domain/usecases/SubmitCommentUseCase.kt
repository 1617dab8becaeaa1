/*
 * Posts comment text on a post through ForumRepository; the text is passed on unchanged, and no
 * check for empty text is made here.
 */
package com.jalnelor.app.forum.postDetails.domain.usecases

import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository
import com.jalnelor.app.core.common.Result

class SubmitCommentUseCase(private val repository: ForumRepository) {
    suspend operator fun invoke(postId: Int,comment:String): Result<Boolean>? {
        return repository.submitComment(postId,comment)
    }
}
