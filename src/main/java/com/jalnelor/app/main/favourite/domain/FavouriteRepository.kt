/*
 * Contract for fetching one page of favourite posts and removing a post by id, both taking a token
 * and returning a flow of UI status values.
 */
package com.jalnelor.app.main.favourite.domain

import apollo.jalnelor.graphql.api.FavPostsQuery
import apollo.jalnelor.graphql.api.RemoveLikeMutation

import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.flow.Flow

interface FavouriteRepository {
    suspend fun getFavourite(page: Int, token: String): Flow<EmitUiStatus<FavPostsQuery.Data>>
    suspend fun removeAdFromFavorite(id: Int, token: String): Flow<EmitUiStatus<RemoveLikeMutation.Data>>
}
