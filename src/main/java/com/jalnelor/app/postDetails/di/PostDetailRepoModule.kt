/*
 * Provides the post-details repositories and the translate use case to Hilt's singleton component.
 * It builds the repository from the shared `ApolloClient` and `HJSession`, and it builds the use
 * case on top of the translate repository.
 */
package com.jalnelor.app.postDetails.di

import com.apollographql.apollo3.ApolloClient
import com.jalnelor.app.postDetails.data.TranslateRepository
import com.jalnelor.app.postDetails.data.repository.PostDetailsRepository
import com.jalnelor.app.postDetails.domain.TranslateUseCase
import com.jalnelor.common.data.prefs.HJSession
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object PostDetailRepoModule {
    /**
     * This provider has no scope annotation, so Hilt calls it for each injection and hands out a
     * new repository each time.
     */
    @Provides
    fun providePostDetailRepo(
        apolloClient: ApolloClient,
        hjSession: HJSession
    ) = PostDetailsRepository(
        apolloClient = apolloClient,
        hjSession = hjSession
    )

    @Provides
    fun provideTranslateRepository(apolloClient: ApolloClient) =
        TranslateRepository(apolloClient = apolloClient)

    /**
     * This relies on `provideTranslateRepository` above, so the use case receives an instance
     * built from the same `ApolloClient`.
     */
    @Provides
    fun provideTranslateUseCase(translateRepository: TranslateRepository) =
        TranslateUseCase(translateRepository)

}
