/*
 * Binds RatingRepository to RatingRepositoryImpl over the @Default_Client ApolloClient. Without a
 * scope annotation, Dagger calls this provider for each injection, so every consumer gets a new
 * repository.
 */
package com.jalnelor.app.di

import com.apollographql.apollo3.ApolloClient
import com.jalnelor.app.profile.reviews.repository.RatingRepository
import com.jalnelor.app.profile.reviews.repository.RatingRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RatingModule {
    @Provides
    fun provideRatingRepository(
        @Default_Client apolloClient: ApolloClient

    ): RatingRepository {
        return RatingRepositoryImpl(apolloClient)
    }
}
