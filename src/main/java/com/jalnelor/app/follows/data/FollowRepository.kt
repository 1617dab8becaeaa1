package com.jalnelor.app.follows.data

import com.jalnelor.app.follows.domain.FollowMainObject
import com.jalnelor.app.follows.domain.FollowUser
import com.jalnelor.app.follows.following.keywords.models.FollowingKeyword

interface FollowRepository {

    suspend fun getFollowers(
        results: Int,
        page: Int
    ): Resource<FollowMainObject>

    /**
     * Unlike getFollowers, search takes no page number, and the name may be null.
     */
    suspend fun searchFollowers(
        results: Int,
        name: String?
    ): Resource<FollowMainObject>

    suspend fun followUser(user: FollowUser): Resource<String>

    suspend fun unfollowUser(user: FollowUser): Resource<String>

    suspend fun getFollowingUsers(): Resource<FollowMainObject>

    suspend fun getFollowingKeywords(): Resource<List<FollowingKeyword>>

    suspend fun addFollowingKeyword(keyword: FollowingKeyword): Resource<String>

    suspend fun removeFollowingKeyword(keyword: FollowingKeyword): Resource<String>
}
