/*
 * Exposes SellerListRepository as one app-wide SellerListRepositoryImpl over the @Default_Client
 * ApolloClient. It is built on first injection and shared by every consumer afterward.
 */
package com.jalnelor.app.di

import com.apollographql.apollo3.ApolloClient
import com.jalnelor.app.sellerList.data.SellerListRepository
import com.jalnelor.app.sellerList.data.SellerListRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SellerRepositoryModule {

    @Provides
    @Singleton
    fun provideSellerListRepository(
        @Default_Client apolloClient: ApolloClient
    ): SellerListRepository {
        return SellerListRepositoryImpl(apolloClient)
    }
}
