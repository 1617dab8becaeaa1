/*
 * Runs user searches as flows that emit Loading and then either Success with SimpleUser values or
 * Error carrying the data source's exception. Phone and handler searches ask for up to five hits,
 * fetch profile information for their ids and write each rating and username into the mapped users
 * in place before emitting them. Suggestions ask for two hits and skip the profile step.
 */
package com.jalnelor.app.searchUsers.data.repository

import apollo.jalnelor.graphql.api.UserQuery
import apollo.profile.SearchUserQuery

import com.jalnelor.app.core.common.Result
import com.jalnelor.app.searchUsers.data.datasource.UsersProfileDataSource
import com.jalnelor.app.searchUsers.data.datasource.UsersSearchDataSource
import com.jalnelor.app.searchUsers.data.mapper.mapToDomain
import com.jalnelor.app.searchUsers.domain.models.SimpleUser
import com.jalnelor.app.searchUsers.domain.repository.UsersSearchRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UsersSearchRepositoryImpl constructor(
    private val searchDataSource: UsersSearchDataSource,
    private val profileDataSource: UsersProfileDataSource
) : UsersSearchRepository {

    override suspend fun searchUserByPhone(phone: String): Flow<Result<List<SimpleUser>>> = flow {
        emit(Result.Loading)
        when (val result = searchDataSource.searchUserByPhone(phone = phone, limit = 5)) {
            is Result.Success -> {
                // ids and users both drop null hits, so index i refers to the same hit in each
                // list, which the index-based merge relies on.
                val ids = getUserIds(result.data)
                val users = mapSearchResultToDomain(result.data)
                val usersInformation = profileDataSource.getUsersInformation(ids)
                // Mutates the SimpleUser objects in users, so the emitted list carries the merged
                // data.
                appendUserInfoToUserSearchResult(users, usersInformation)
                emit(Result.Success(users))
            }

            is Result.Error -> emit(Result.Error(result.exception))
            // A Loading result from the data source ends the flow after its own Loading emission.
            Result.Loading -> {}
        }
    }

    override suspend fun searchUserByHandler(handler: String): Flow<Result<List<SimpleUser>>> =
        flow {
            emit(Result.Loading)
            when (val result =
                searchDataSource.searchUserByHandler(handler = handler, limit = 5)) {
                is Result.Success -> {
                    val ids = getUserIds(result.data)
                    val users = mapSearchResultToDomain(result.data)
                    val usersInformation = profileDataSource.getUsersInformation(ids)
                    appendUserInfoToUserSearchResult(users, usersInformation)
                    emit(Result.Success(users))
                }

                is Result.Error -> emit(Result.Error(result.exception))
                Result.Loading -> {}
            }
        }

    override suspend fun suggestUserByHandler(handler: String): Flow<Result<List<SimpleUser>>> =
        flow {
            emit(Result.Loading)
            when (val result =
                searchDataSource.searchUserByHandler(handler = handler, limit = 2)) {
                is Result.Success -> {
                    // Emitted without any profile lookup, so rating and username are not set here.
                    val users = mapSearchResultToDomain(result.data)
                    emit(Result.Success(users))
                }

                is Result.Error -> emit(Result.Error(result.exception))
                Result.Loading -> {}
            }
        }

    private fun mapSearchResultToDomain(list: List<SearchUserQuery.Search?>): List<SimpleUser> {
        return list.filterNotNull().map { it.mapToDomain() }
    }

    private fun getUserIds(list: List<SearchUserQuery.Search?>): List<Int> {
        // A null id becomes -1, the same value mapToDomain gives userId.
        return list.filterNotNull().map { it.id()?.toInt() ?: -1 }
    }

    // ratings are in the same order as userList
    private fun appendUserInfoToUserSearchResult(
        userList: List<SimpleUser>,
        ratings: List<Result<UserQuery.User>>
    ) {
        // Only successful entries are applied; for results [Success, Error], only the first user
        // gets a rating and username, and the second keeps its values.
        ratings.forEachIndexed { i, it ->
            if (it is Result.Success) {
                val user = userList[i]
                val summery = it.data.ratingSummery()
                // A null rating summary sets rating to null.
                user.rating = summery?.mapToDomain()
                userList[i].username = it.data.username()
            }
        }
    }
}
