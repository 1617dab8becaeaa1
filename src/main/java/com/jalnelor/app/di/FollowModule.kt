/*
 * Supplies the follow and following-posts repositories as app-wide singletons, each built from the
 * @Default_Client ApolloClient and the shared HJSession. Because both are @Singleton in
 * SingletonComponent, each is created on first request and every later injector of that interface
 * gets the same instance.
 */
package com.jalnelor.app.di

import com.apollographql.apollo3.ApolloClient
import com.jalnelor.app.follows.data.FollowRepository
import com.jalnelor.app.follows.data.FollowRepositoryImpl
import com.jalnelor.app.follows.following.posts.FollowingPostsRepository
import com.jalnelor.app.follows.following.posts.FollowingPostsRepositoryImpl
import com.jalnelor.common.data.prefs.HJSession

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FollowModule {

    @Provides
    @Singleton
    fun provideFollowRepository(
        @Default_Client apolloClient: ApolloClient,
        hjSession: HJSession
    ): FollowRepository {
        return FollowRepositoryImpl(apolloClient, hjSession)
    }

    @Provides
    @Singleton
    fun provideFollowingPostsRepository(
        @Default_Client apolloClient: ApolloClient,
        hjSession: HJSession
    ): FollowingPostsRepository {
        return FollowingPostsRepositoryImpl(apolloClient, hjSession)
    }
}
