/*
 * Turns data-source search results into flows of domain user lists for three kinds of lookup. Each
 * flow emits Loading, queries the search source once, then emits Success or Error. Phone and full
 * handler searches also fetch profile information for the found ids and copy ratings and usernames
 * into the users by position. Suggestions skip that profile step.
 */
package com.jalnelor.app.main.searchUsers.data.repository

import apollo.jalnelor.graphql.api.UserQuery
import apollo.jalnelor.graphql.profile.SearchUserQuery

import com.jalnelor.app.core.common.Result
import com.jalnelor.app.main.searchUsers.data.datasource.UsersProfileDataSource
import com.jalnelor.app.main.searchUsers.data.datasource.UsersSearchDataSource
import com.jalnelor.app.main.searchUsers.data.mapper.toSimpleUser
import com.jalnelor.app.main.searchUsers.data.mapper.toUserRating
import com.jalnelor.app.main.searchUsers.domain.models.SimpleUser
import com.jalnelor.app.main.searchUsers.domain.repository.UsersSearchRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UsersSearchRepositoryImpl(
    private val searchDataSource: UsersSearchDataSource, private val profileDataSource: UsersProfileDataSource
) : UsersSearchRepository {

    override suspend fun suggestUserByHandler(handler: String): Flow<Result<List<SimpleUser>>> = flow {
        emit(Result.Loading)
        // The suggestion search passes 2 to the source where the other searches pass 5. A Loading
        // result from the source ends the flow after the initial Loading.
        when(val result = searchDataSource.searchUserByHandler(handler , 2)) {
            is Result.Success -> {
                emit(Result.Success(result.data.toSimpleUsers()))
            }

            is Result.Error -> emit(Result.Error(result.exception))
            is Result.Loading -> {}
        }
    }

    override suspend fun searchUserByPhone(handler: String): Flow<Result<List<SimpleUser>>> = flow {
        emit(Result.Loading)
        when(val result = searchDataSource.searchUserByPhone(handler , 5)) {
            is Result.Success -> {
                result.toString()
                val userIds  = result.data.toUserIds()
                val users =  result.data.toSimpleUsers()
                // The ids come from the same null-filtered list as the users, so the profile
                // results are expected in the same order as the users.
                val info = profileDataSource.getUsersInformation(userIds)
                users.updateRatings(info)
                emit(Result.Success(users))
            }
            is Result.Error -> {
                result.toString()
                emit(Result.Error(result.exception))
            }
            is Result.Loading -> {
            }
        }
    }

    override suspend fun searchUserByHandler(handler: String): Flow<Result<List<SimpleUser>>> = flow {
        emit(Result.Loading)
        when(val result = searchDataSource.searchUserByHandler(handler , 5)) {
            is Result.Success -> {
                result.toString()
                val userIds  = result.data.toUserIds()
                val users =  result.data.toSimpleUsers()
                val info = profileDataSource.getUsersInformation(userIds)
                users.updateRatings(info)
                emit(Result.Success(users))
            }
            is Result.Error ->  emit(Result.Error(result.exception))
            is Result.Loading -> {
            }
        }
    }

    /**
     * Pairs each result with the user at the same index, so result 0 updates user 0. A failed
     * result leaves that user's rating and username unchanged. The results must not outnumber the
     * users, or the indexing throws.
     */
    private fun MutableList<SimpleUser>.updateRatings(results : List<Result<UserQuery.User>>) {
        for ((index , result) in results.withIndex()) {
            when(result) {
                is Result.Success -> {
                    this[index].rating = result.data.ratingSummery?.toUserRating()
                    this[index].username = result.data.username
                }
                else -> {}
            }
        }
    }

    /**
     * Null entries are dropped exactly as in toSimpleUsers, and a null id maps to -1, so each id
     * keeps the position of its user.
     */
    private fun List<SearchUserQuery.Search?>.toUserIds() = this.filterNotNull().map { it.id?.toInt() ?: -1 }

    private fun List<SearchUserQuery.Search?>.toSimpleUsers(): MutableList<SimpleUser> {
        return this.filterNotNull().map { it.toSimpleUser() }.toMutableList()
    }

}
