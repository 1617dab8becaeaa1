/*
 * Wires the search features: text suggestions, image search, stored search history and user
 * search. Most bindings use the @Default_Client ApolloClient, while image search uses
 * @Hudhud_Client. ImageSearchRepository and SearchHistoryRepo are singletons. The suggest, DAO,
 * data-source and users-search bindings are rebuilt on each injection.
 */
package com.jalnelor.app.di

import android.content.Context

import com.apollographql.apollo3.ApolloClient
import com.jalnelor.app.main.imageSearch.data.ImageSearchRepoImpl
import com.jalnelor.app.main.imageSearch.data.ImageSearchRepository
import com.jalnelor.app.main.search.data.SearchHistoryRepo
import com.jalnelor.app.main.search.data.SearchHistoryRepositoryImpl
import com.jalnelor.app.main.search.data.SearchSuggest
import com.jalnelor.app.main.search.data.SearchSuggestImpl
import com.jalnelor.app.main.searchUsers.data.datasource.UsersProfileDataSource
import com.jalnelor.app.main.searchUsers.data.datasource.UsersProfileDataSourceImpl
import com.jalnelor.app.main.searchUsers.data.datasource.UsersSearchDataSource
import com.jalnelor.app.main.searchUsers.data.datasource.UsersSearchDataSourceImpl
import com.jalnelor.app.main.searchUsers.data.repository.UsersSearchRepositoryImpl
import com.jalnelor.app.main.searchUsers.domain.repository.UsersSearchRepository
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.database.SearchHistoryDao
import com.jalnelor.common.database.localdatasource.JalnelorDataBase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SearchModule {

    @Provides
    fun provideSearchSuggest(
        @Default_Client apolloClient: ApolloClient,
    ): SearchSuggest {
        return SearchSuggestImpl(apolloClient)
    }

    /**
     * It takes the application Context, which lives as long as the process, so this singleton
     * keeps no screen alive.
     */
    @Provides
    @Singleton
    fun provideImageSearchRepository(
        @ApplicationContext ctx: Context,
        @Hudhud_Client apolloClient: ApolloClient,
        hjSession: HJSession
    ): ImageSearchRepository {
        return ImageSearchRepoImpl(ctx, apolloClient, hjSession = hjSession)
    }

    /**
     * This provider is unscoped, so each injection calls searchHistoryDao() on the
     * JalnelorDataBase again. The singleton history repository keeps whichever DAO it received
     * when first created.
     */
    @Provides
    fun provideSearchHistoryDao(db: JalnelorDataBase): SearchHistoryDao = db.searchHistoryDao()

    @Provides
    @Singleton
    fun provideSearchHistoryRepo(
        searchDao: SearchHistoryDao
    ): SearchHistoryRepo {
        return SearchHistoryRepositoryImpl(searchHistoryDao = searchDao)
    }

    @Provides
    fun provideUsersProfileDataSource(
        @Default_Client apolloClient: ApolloClient,
    ): UsersProfileDataSource {
        return UsersProfileDataSourceImpl(apolloClient)
    }

    @Provides
    fun provideUsersSearchDataSource(
        @Default_Client apolloClient: ApolloClient,
    ): UsersSearchDataSource {
        return UsersSearchDataSourceImpl(apolloClient)
    }

    /**
     * Both data sources come from the unscoped providers above, so every UsersSearchRepository
     * gets its own new pair. They are passed by name, so argument order does not matter.
     */
    @Provides
    fun provideUsersSearchRepository(
        profileDataSource: UsersProfileDataSource,
        searchDataSource: UsersSearchDataSource
    ): UsersSearchRepository {
        return UsersSearchRepositoryImpl(
            searchDataSource = searchDataSource,
            profileDataSource = profileDataSource
        )
    }

}
