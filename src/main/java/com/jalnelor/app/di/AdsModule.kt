/*
 * Binds the ad, ad-post and Mojaz repository interfaces to their implementations in the singleton
 * component. No provider is scoped, so each injection builds a fresh repository from whatever
 * ApolloClient, HJSession, UserDao and RetrofitClient bindings the graph supplies.
 */
package com.jalnelor.app.di

import com.apollographql.apollo3.ApolloClient
import com.jalnelor.app.adPost.data.AdPostRepository
import com.jalnelor.app.adPost.data.AdPostRepositoryImpl
import com.jalnelor.app.backend.hjServices.RetrofitClient
import com.jalnelor.app.fetchAds.data.AdRepository
import com.jalnelor.app.fetchAds.data.AdRepositoryImpl
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.data.MojazRepository
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.domain.MojazRepositoryImpl
import com.jalnelor.common.data.localDataSource.blockUser.UserDao
import com.jalnelor.common.data.prefs.HJSession
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AdsModule {
    @Provides
    fun provideAdRepository(
        defaultClient: ApolloClient,
        hjSession: HJSession,
        userDao: UserDao
    ) : AdRepository = AdRepositoryImpl(userDao, defaultClient, hjSession)

    @Provides
    fun provideAdPostRepository(
        hjSession: HJSession,
        apolloClient: ApolloClient
    ): AdPostRepository = AdPostRepositoryImpl(hjSession, apolloClient)

    /**
     * This repository uses the Retrofit client instead of ApolloClient.
     */
    @Provides
    fun provideMojazRepository(
        retrofitClient: RetrofitClient
    ): MojazRepository {
        return MojazRepositoryImpl(retrofitClient)
    }

}
