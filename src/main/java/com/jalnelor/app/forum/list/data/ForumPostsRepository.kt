/*
 * Contract for fetching one page of forum posts, optionally filtered by tag, as a flow of UI
 * status values.
 */
package com.jalnelor.app.forum.list.data

import com.jalnelor.app.forum.list.domain.models.ForumPostsPage
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow

interface ForumPostsRepository {

    suspend fun loadForumPostsPage(
        page: Int,
        limit: Int,
        tag: String?
    ): Flow<EmitUiStatus<ForumPostsPage>>
}
