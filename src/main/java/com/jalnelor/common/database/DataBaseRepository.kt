/*
 * Binds UserRepository as one app-wide UserRepositoryImp, built from the injected ApolloClient and
 * the UserDao that DatatBaseModule provides.
 */
package com.jalnelor.common.database

import com.apollographql.apollo3.ApolloClient
import com.jalnelor.common.data.localDataSource.blockUser.UserDao
import com.jalnelor.common.data.localDataSource.blockUser.UserRepository
import com.jalnelor.common.data.localDataSource.blockUser.UserRepositoryImp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataBaseRepository {
    /**
     * Singleton scope gives every injection point the same repository and therefore the same
     * ApolloClient and UserDao.
     */
    @Provides
    @Singleton
    fun createUserRepository(
        apolloClient: ApolloClient,
        userDao: UserDao,
    ): UserRepository = UserRepositoryImp(apolloClient, userDao)
}
