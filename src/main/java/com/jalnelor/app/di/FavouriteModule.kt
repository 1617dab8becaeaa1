/*
 * Binds FavouriteRepository to one FavouriteRepoImpl for the app's lifetime. Its ApolloClient
 * carries no qualifier, so Dagger resolves it from a separate unqualified binding, not from the
 * qualified clients.
 */
package com.jalnelor.app.di

import com.apollographql.apollo3.ApolloClient
import com.jalnelor.app.main.favourite.data.FavouriteRepoImpl
import com.jalnelor.app.main.favourite.domain.FavouriteRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FavouriteModule {

    @Provides
    @Singleton
    fun provideFavouriteRepository(apolloClient: ApolloClient): FavouriteRepository {
        return FavouriteRepoImpl(apolloClient)
    }

}
