/*
 * Provides the token-refresh repository and use case, plus an S3RefreshToken singleton, all backed
 * by the @Default_Client ApolloClient and HJSession. The repo and the use case are unscoped. Each
 * RefreshTokenUseCase injection therefore calls provideRefreshTokenRepo again, and use cases do
 * not share a repository. Only S3RefreshToken is created once and shared.
 */
package com.jalnelor.app.di

import com.apollographql.apollo3.ApolloClient
import com.jalnelor.app.main.data.RefreshTokenRepo
import com.jalnelor.app.main.data.RefreshTokenRepoImpl
import com.jalnelor.app.refreshToken.RefreshTokenUseCase
import com.jalnelor.app.s3Provider.data.S3RefreshToken
import com.jalnelor.app.s3Provider.data.S3RefreshTokenImpl
import com.jalnelor.common.data.prefs.HJSession

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RefreshToken {
    @Provides
    fun provideRefreshTokenRepo(
        hjSession: HJSession,
        @Default_Client apolloClient: ApolloClient
    ): RefreshTokenRepo {
        return RefreshTokenRepoImpl(
            hjSession = hjSession, apolloClient = apolloClient
        )
    }

    @Provides
    fun provideRefreshTokenUseCase(refreshTokenRepo: RefreshTokenRepo): RefreshTokenUseCase {
        return RefreshTokenUseCase(repo = refreshTokenRepo)
    }

    @Provides
    @Singleton
    fun provideS3RefreshToken(
        @Default_Client apolloClient: ApolloClient,
        hjSession: HJSession
    ): S3RefreshToken {
        return S3RefreshTokenImpl(apolloClient, hjSession)
    }
}
