/*
 * Fetches one page of forum posts over GraphQL and reports the outcome as one emitted status. The
 * query carries the session's access token together with the page, limit and tag. GraphQL errors
 * become an error status; otherwise the items are mapped to ForumPost and wrapped with paging
 * info.
 */
package com.jalnelor.app.forum.list.domain

import apollo.jalnelor.graphql.forum.ForumPostsQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Optional
import com.jalnelor.app.forum.list.data.ForumPostsRepository
import com.jalnelor.app.forum.list.domain.models.ForumPostsPage
import com.jalnelor.app.forum.list.domain.models.toForumPost
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ForumPostsRepoImpl(
    val apolloClient: ApolloClient,
    private val hjSession: HJSession
) : ForumPostsRepository {

    override suspend fun loadForumPostsPage(
        page: Int,
        limit: Int,
        tag: String?
    ): Flow<EmitUiStatus<ForumPostsPage>> = flow {
        // Every argument is sent as present, so a null tag goes out as an explicit null and is not
        // left out.
        val query = ForumPostsQuery(
            token = Optional.present(hjSession.accessToken),
            page = Optional.present(page),
            limit = Optional.present(limit),
            tag = Optional.present(tag),
        )

        // The flow is cold, so the request runs each time the flow is collected, not when
        // loadForumPostsPage is called.
        val res = apolloClient.query(query).execute()

        if (res.hasErrors()) {
            // The !! throws if errors is null or holds any entry that is not an Error, and that
            // exception is raised outside the try below.
            val errors = res.errors
                ?.takeIf { it.all { e -> e is Error } }!!
            emit(EmitUiStatus.fromGraphQlErrors(errors))
            return@flow
        }

        // A failure while mapping is turned into an error status rather than escaping
        // the flow.
        val status: EmitUiStatus<ForumPostsPage> = try {
            // Missing data, posts or items give an empty list and not an error.
            val posts = res.data
                ?.posts
                ?.items
                ?.takeIf { it.all { u -> u is ForumPostsQuery.Item } }
                ?.map { it.toForumPost() }
                .orEmpty()

            // hasNextPage stays null when pageInfo is absent, and tagName repeats the requested
            // tag.
            EmitUiStatus.success(
                ForumPostsPage(
                    posts = posts,
                    page = page,
                    hasNextPage = res.data?.posts?.pageInfo?.hasNextPage,
                    tagName = tag
                )
            )
        } catch (e: Exception) {
            EmitUiStatus.fromException(e)
        }
        emit(status)
    }
}
