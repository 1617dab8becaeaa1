/*
 * Hilt module in the singleton component that binds ValidateRepos to
 * SessionValidationRepositoryImp and builds the use case on top of it. Neither provider is scoped,
 * so each injection creates a new instance. ApolloClient and HJSession must be provided elsewhere
 * in the graph.
 */
package com.jalnelor.app.validateSession.di

import com.apollographql.apollo3.ApolloClient
import com.jalnelor.app.validateSession.data.SessionValidationRepositoryImp
import com.jalnelor.app.validateSession.data.ValidateRepos
import com.jalnelor.app.validateSession.domain.SessionValidationUseCase
import com.jalnelor.common.data.prefs.HJSession
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class SessionValidationModule {

    @Provides
    fun createRepository(
        apolloClient: ApolloClient,
        hjSession: HJSession
    ): ValidateRepos {
        return SessionValidationRepositoryImp(apolloClient, hjSession)
    }

    @Provides
    fun createUseCase(
        validateRepos: ValidateRepos
    ): SessionValidationUseCase {
        return SessionValidationUseCase(validateRepos)
    }


}
