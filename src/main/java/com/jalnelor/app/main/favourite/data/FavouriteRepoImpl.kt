/*
 * Fetches a page of favourite posts and removes a liked item, each returned as a cold Flow of one
 * UI status. Both methods follow the same steps: run the Apollo request, turn a thrown exception
 * into an error status, turn GraphQL errors into a string-resource error, and otherwise emit the
 * data.
 */
package com.jalnelor.app.main.favourite.data

import apollo.jalnelor.graphql.api.FavPostsQuery
import apollo.jalnelor.graphql.api.RemoveLikeMutation

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.jalnelor.app.R
import com.jalnelor.app.main.favourite.domain.FavouriteRepository
import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FavouriteRepoImpl(val apolloClient: ApolloClient) : FavouriteRepository {

    override suspend fun getFavourite(
        page: Int,
        token: String
    ): Flow<EmitUiStatus<FavPostsQuery.Data>> = flow {
        // Runs only when the flow is collected, and again on each new collection.
        val response = try {
            apolloClient.query(
                FavPostsQuery(
                    page = Optional.present(page),
                    token = token
                )
            ).execute()
        } catch (e: Exception) {
            e.printStackTrace()
            emit(EmitUiStatus.fromException(e))
            return@flow
        }
        // Any GraphQL error yields the generic message resource, dropping partial data and the
        // server's text.
        if (response.hasErrors()) {
            emit(EmitUiStatus.ofErrorRes(R.string.errors))
            return@flow
        }
        // Null data without errors ends the flow with no emission at all.
        response.data?.let {
            emit(EmitUiStatus.success(it))
        }
    }

    override suspend fun removeAdFromFavorite(
        id:Int,
        token: String
    ): Flow<EmitUiStatus<RemoveLikeMutation.Data>> = flow {
        val response = try {
            apolloClient.mutation(
                RemoveLikeMutation(
                    token = token,
                    id=id
                )
            ).execute()
        } catch (e: Exception) {
            e.printStackTrace()
            emit(EmitUiStatus.fromException(e))
            return@flow
        }
        if (response.hasErrors()) {
            emit(EmitUiStatus.ofErrorRes(R.string.errors))
            return@flow
        }
        response.data?.let {
            emit(EmitUiStatus.success(it))
        }
    }
}
