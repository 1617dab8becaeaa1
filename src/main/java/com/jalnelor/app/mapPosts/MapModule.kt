/*
 * Hilt module that builds a MapRepository from the injected ApolloClient. Without a scope
 * annotation, each injection gets a new instance.
 */
package com.jalnelor.app.mapPosts

import com.apollographql.apollo3.ApolloClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module for map-related dependencies
 */
@Module
@InstallIn(SingletonComponent::class)
object MapModule {

    @Provides
    fun provideMapRepository(
        apolloClient: ApolloClient
    ): MapRepository {
        return MapRepository(apolloClient)
    }
}
