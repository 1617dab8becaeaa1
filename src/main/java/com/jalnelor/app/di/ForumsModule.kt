/*
 * Wires the forum repositories from two ApolloClient bindings, told apart by the @Forum_Client and
 * @Default_Client qualifiers. Only ForumPostsRepository is a singleton. The other bindings are
 * unscoped, so each injection gets a new instance. Asking for ForumRepository also runs
 * provideForumDataSource, so every new repository comes with a new data source of its own.
 */
package com.jalnelor.app.di

import com.apollographql.apollo3.ApolloClient
import com.jalnelor.app.forum.list.data.ForumPostsRepository
import com.jalnelor.app.forum.list.domain.ForumPostsRepoImpl
import com.jalnelor.app.forum.postDetails.data.ForumDetailsRepo
import com.jalnelor.app.forum.postDetails.data.dataSource.ForumDataSource
import com.jalnelor.app.forum.postDetails.data.dataSource.ForumDataSourceImpl
import com.jalnelor.app.forum.postDetails.data.repository.ForumRepositoryImpl
import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository
import com.jalnelor.app.forum.submit.SubmitForumRepo
import com.jalnelor.common.data.prefs.HJSession

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ForumsModule {

    @Provides
    @Singleton
    fun provideForumPostsRepository(
        @Default_Client apolloClient: ApolloClient,
        hjSession: HJSession
    ): ForumPostsRepository {
        return ForumPostsRepoImpl(apolloClient, hjSession)
    }

    @Provides
    fun provideForumRepository(
        forumDataSource: ForumDataSource,
        hjSession: HJSession
    ): ForumRepository {
        return ForumRepositoryImpl(forumDataSource, hjSession)
    }

    @Provides
    fun provideForumDataSource(
        @Forum_Client apolloClient: ApolloClient,
        @Default_Client defaultClient: ApolloClient
    ): ForumDataSource {
        return ForumDataSourceImpl(apolloClient, defaultClient)
    }

    /**
     * ForumDetailsRepo and SubmitForumRepo both take the forum client first and the default client
     * second. Swapping the qualifiers on these parameters would hand each constructor the other
     * client.
     */
    @Provides
    fun provideForumDetailsRepo(
        @Forum_Client forumClient: ApolloClient,
        @Default_Client defaultClient: ApolloClient
    ): ForumDetailsRepo {
        return ForumDetailsRepo(forumClient, defaultClient)
    }

    @Provides
    fun provideSubmitForumRepo(
        @Forum_Client forumClient: ApolloClient,
        @Default_Client defaultClient: ApolloClient
    ): SubmitForumRepo {
        return SubmitForumRepo(forumClient, defaultClient)
    }

}
