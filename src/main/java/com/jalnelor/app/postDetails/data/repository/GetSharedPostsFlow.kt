/*
 * Runs a GraphQL query keyed by the shared post id each time the flow is collected, and emits at
 * most one UI status: the GraphQL errors, the parsed shared posts, or the caught exception.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.GetSharedPostsQuery
import com.jalnelor.app.main.ads.model.AdsReturnParser
import com.jalnelor.app.main.ads.model.AdsReturnParser.Companion.parseSharedPosts
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun PostDetailsRepository.getSharedPostsFlow(sharedPostId: String): Flow<EmitUiStatus<AdsReturnParser>> =
    flow {
        val getSharedPosts = GetSharedPostsQuery(sharedPostId)
        try {
            val response = apolloClient.query(query = getSharedPosts).execute()
            if (response.hasErrors()) {
                val graphqlErrors = response.errors
                emit(EmitUiStatus.fromGraphQlErrors(graphqlErrors))
            } else {
                // With no errors but null data, the flow completes without emitting, so collectors
                // receive no status at all.
                response.data?.let {
                    emit(EmitUiStatus.success(it.parseSharedPosts()))
                }
            }
        } catch (e: Exception) {
            emit(EmitUiStatus.fromException(e))
        }
    }
