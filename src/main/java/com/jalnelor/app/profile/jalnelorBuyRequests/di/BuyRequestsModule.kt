/*
 * Hilt module in the singleton component that builds the buy requests repository over the injected
 * ApolloClient. Without a scope annotation, every injection gets a new BuyRequestsRepositoryImpl.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests.di

import com.apollographql.apollo3.ApolloClient
import com.jalnelor.app.profile.jalnelorBuyRequests.data.BuyRequestsRepositoryImpl
import com.jalnelor.app.profile.jalnelorBuyRequests.domain.BuyRequestsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object BuyRequestsModule {

    @Provides
    fun provideRepository(apolloClient: ApolloClient): BuyRequestsRepository {
        return BuyRequestsRepositoryImpl(apolloClient)
    }
}
