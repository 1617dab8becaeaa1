/*
 * Hilt module in the singleton component that builds the filters repository from the shared Apollo
 * client.
 */
package com.jalnelor.app.main.di

import com.apollographql.apollo3.ApolloClient
import com.jalnelor.app.main.filter.data.FiltersRepository
import com.jalnelor.app.main.filter.data.FiltersRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    /**
     * Without a scope annotation, each injection gets a new FiltersRepositoryImpl.
     */
    @Provides
    fun provideProvincesRepository(
        apolloClient: ApolloClient
    ): FiltersRepository = FiltersRepositoryImpl(apolloClient)
}
