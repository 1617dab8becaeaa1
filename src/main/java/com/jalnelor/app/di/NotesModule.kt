/*
 * Supplies the notifications repository as an app-wide singleton, built from the @Default_Client
 * client and HJSession. It also supplies a RemoteRepository that is rebuilt on every injection.
 */
package com.jalnelor.app.di

import com.apollographql.apollo3.ApolloClient
import com.jalnelor.app.main.notifactions.data.NotesRepositoryImpl
import com.jalnelor.app.main.notifactions.domain.repository.repo.NotesRepository
import com.jalnelor.app.profile.data.repository.RemoteRepository
import com.jalnelor.common.data.prefs.HJSession

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NotesModule {

    @Provides
    @Singleton
    fun provideNotesRepository(
        @Default_Client apolloClient: ApolloClient,
        hjSession: HJSession
    ): NotesRepository {
        return NotesRepositoryImpl(apolloClient, hjSession)
    }

    @Provides
    fun provideRemoteRepository(
        hjSession: HJSession,
        @Chat_Client apolloClient: ApolloClient,
        @Default_Client profileClient: ApolloClient,
    ): RemoteRepository {
        return RemoteRepository(hjSession, apolloClient, profileClient)
    }

}
