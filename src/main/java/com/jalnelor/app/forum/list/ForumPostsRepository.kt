/*
 * Fetches one page of forum posts through the forums Apollo client, sending the session access
 * token with page, limit and optional tag. A missing posts payload or item list becomes
 * ServerError, an ApolloException becomes NotConnected, and otherwise the converted posts are
 * wrapped in Success with the requested page number.
 */
package com.jalnelor.app.forum.list

import apollo.jalnelor.graphql.forum.ForumPostsQuery
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.app.api.ApolloClientHelper
import com.jalnelor.app.api.ClientsType
import com.jalnelor.app.forum.list.models.ForumPostsPage
import com.jalnelor.app.forum.list.models.toForumPost
import com.jalnelor.app.util.Result
import com.jalnelor.app.util.Result.NotConnected
import com.jalnelor.app.util.Result.ServerError
import com.jalnelor.app.util.Result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ForumPostsRepository() {
    suspend fun loadForumPostsPage(
        page: Int,
        limit: Int,
        tag: String?
    ):  Result<ForumPostsPage> {
        return withContext(Dispatchers.IO) {
            try {
                val data = ApolloClientHelper.Builder()
                    .setQueryName("posts")
                    .build(ClientsType.FORUMS)
                    .query(ForumPostsQuery.builder().token(HJSession.getSession().accessToken).page(page).limit(limit).tag(tag).build())
                    .toDeferred()
                    .await()
                    .data()?.posts()
                // Items that toForumPost maps to null are dropped, so a page may hold fewer than
                // limit posts.
                val posts = data?.items()?.mapNotNull { it.toForumPost() } ?: return@withContext ServerError
                // The page echoes the request, and hasNextPage stays null if pageInfo is absent.
                Success(
                    ForumPostsPage(
                        posts = posts,
                        page = page,
                        hasNextPage = data.pageInfo()?.hasNextPage()
                    )
                )
            } catch (e: ApolloException) {
                // Every ApolloException, whatever its cause, is reported as NotConnected.
                NotConnected
            }
        }
    }
}
