/*
 * Hilt module for user search. It creates separate profile and search data sources and combines
 * them into UsersSearchRepositoryImpl, which Hilt supplies wherever UsersSearchRepository is
 * requested. None of these providers is scoped, so each injection builds new instances.
 */
package com.jalnelor.app.di

import com.jalnelor.app.main.searchUsers.data.datasource.UsersProfileDataSource
import com.jalnelor.app.main.searchUsers.data.datasource.UsersProfileDataSourceImpl
import com.jalnelor.app.main.searchUsers.data.datasource.UsersSearchDataSource
import com.jalnelor.app.main.searchUsers.data.datasource.UsersSearchDataSourceImpl
import com.jalnelor.app.main.searchUsers.data.repository.UsersSearchRepositoryImpl
import com.jalnelor.app.main.searchUsers.domain.repository.UsersSearchRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object SearchUsersModule {

    @Provides
    fun provideUsersProfileDataSource(): UsersProfileDataSource {
        return UsersProfileDataSourceImpl()
    }

    @Provides
    fun provideUsersSearchDataSource(): UsersSearchDataSource {
        return UsersSearchDataSourceImpl()
    }

    @Provides
    fun provideUsersSearchRepository(
        profileDataSource: UsersProfileDataSource,
        searchDataSource: UsersSearchDataSource
    ): UsersSearchRepository {
        // Named arguments bind each data source to its matching parameter, whatever order the
        // constructor declares them in.
        return UsersSearchRepositoryImpl(
            searchDataSource = searchDataSource,
            profileDataSource = profileDataSource
        )
    }
}
