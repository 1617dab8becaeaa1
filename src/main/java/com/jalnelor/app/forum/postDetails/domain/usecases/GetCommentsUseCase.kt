package com.jalnelor.app.forum.postDetails.domain.usecases

import com.jalnelor.app.forum.postDetails.domain.models.ForumCommentPage
import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository
import com.jalnelor.app.network.result.ApiResult
import kotlinx.coroutines.flow.Flow

class GetCommentsUseCase(private val repository: ForumRepository) {
    /**
     * Returns the repository's flow unchanged; pageNum is not range-checked here.
     */
    suspend operator fun invoke(postId: Int, pageNum: Int): Flow<ApiResult<ForumCommentPage>> {
        return repository.getComments(postId,pageNum)
    }
}
