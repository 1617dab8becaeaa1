/*
 * Provides one MainRepositoryImpl for the whole app, built on the @Default_Client ApolloClient.
 * Every injector of MainRepository shares that instance.
 */
package com.jalnelor.app.di

import com.apollographql.apollo3.ApolloClient
import com.jalnelor.app.main.main.data.MainRepository
import com.jalnelor.app.main.main.data.MainRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MainModule {

    @Provides
    @Singleton
    fun provideMainRepository(@Default_Client apolloClient: ApolloClient): MainRepository {
        return MainRepositoryImpl(apolloClient)
    }

}
