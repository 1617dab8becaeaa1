/*
 * Hilt module in the singleton component that supplies FollowingRepository as a
 * FollowingRepositoryImpl built from the injected ApolloClient and HJSession; being unscoped, it
 * makes a fresh repository for each injection.
 */
package com.jalnelor.stream.di

import com.apollographql.apollo3.ApolloClient
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.stream.data.FollowingRepository
import com.jalnelor.stream.domain.FollowingRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object FollowingModule{

    @Provides
    fun provideFollowingRepository(
        apolloClient: ApolloClient,
        hjSession: HJSession
    ): FollowingRepository {
        return FollowingRepositoryImpl(apolloClient, hjSession)
    }
}
