/*
 * Emits a follow status for a username: a null or empty token emits false without any request,
 * otherwise a GraphQL query with the token emits the returned boolean or a throwable status.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.IsFollowingUserQuery
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun PostDetailsRepository.isFollowingUserFlow(
    token: String?,
    username: String,
): Flow<EmitUiStatus<Boolean>> =
    flow {

        if (token.isNullOrEmpty()) {
            emit(EmitUiStatus.success(false))
            return@flow
        }

        IsFollowingUserQuery(token, username).let { query ->
            try {
                apolloClient.query(query).execute().let {
                    // GraphQL errors are not checked, and a null data or isFollowingUser field
                    // emits nothing.
                    it.data?.isFollowingUser?.let { followStatus ->
                        emit(EmitUiStatus.success(followStatus))
                    }
                }
            } catch (e: Throwable) {
                emit(EmitUiStatus.fromThrowable(e = e))
            }

        }
    }
