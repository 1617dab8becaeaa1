/*
 * Hilt module in the singleton component that supplies the video repository, built around the
 * injected Apollo client.
 */
package com.jalnelor.app.story.di

import com.apollographql.apollo3.ApolloClient
import com.jalnelor.app.story.data.repository.VideoRepository
import com.jalnelor.app.story.data.repository.VideoRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Without a scope annotation, each injection of VideoRepository gets a new
     * VideoRepositoryImpl.
     */
    @Provides
    fun provideSimilarVideosScroller(apolloClient: ApolloClient): VideoRepository {
        return VideoRepositoryImpl(apolloClient)
    }
}
