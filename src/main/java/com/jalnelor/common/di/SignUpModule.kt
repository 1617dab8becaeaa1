/*
 * Hilt module in the singleton component that binds SignUpRepo to a SignUpRepoImpl built from the
 * Apollo client and HJSession, and assembles NafathServicesUseCase from two use cases over that
 * repository.
 */
package com.jalnelor.common.di

import com.apollographql.apollo3.ApolloClient
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.signup.data.SignUpRepoImpl
import com.jalnelor.common.signup.data.usecases.IdentityCheckNafathUseCase
import com.jalnelor.common.signup.data.usecases.LoginByNafathUseCase
import com.jalnelor.common.signup.data.usecases.NafathServicesUseCase
import com.jalnelor.common.signup.domain.repository.SignUpRepo

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object SignUpModule {

    @Provides
    fun provideNafathServicesUseCase(
        signUpRepo: SignUpRepo
    ): NafathServicesUseCase {
        // Both use cases share the same injected repo, and neither provider is scoped, so each
        // injection builds fresh instances.
        return NafathServicesUseCase(
            LoginByNafathUseCase(signUpRepo),
            IdentityCheckNafathUseCase(signUpRepo)

        )
    }

    @Provides
    fun provideSignUpRepo(
        apolloClient: ApolloClient,
        hjSession: HJSession
    ): SignUpRepo = SignUpRepoImpl(apolloClient, hjSession)

}
