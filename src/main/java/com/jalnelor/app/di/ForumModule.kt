/*
 * Hilt module that wires the forum post-details layer: a new ForumDataSourceImpl is created and
 * passed into ForumRepositoryImpl.
 */
package com.jalnelor.app.di

import com.jalnelor.app.forum.postDetails.data.dataSource.ForumDataSource
import com.jalnelor.app.forum.postDetails.data.dataSource.ForumDataSourceImpl
import com.jalnelor.app.forum.postDetails.data.repository.ForumRepositoryImpl
import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ForumModule {

    /**
     * Unscoped, so each request builds a new data source and, through provideForumRepository, a
     * new repository.
     */
    @Provides
    fun provideForumDataSource(): ForumDataSource {
        return ForumDataSourceImpl()
    }

    @Provides
    fun provideForumRepository(
        forumDataSource: ForumDataSource
    ): ForumRepository {
        return ForumRepositoryImpl(forumDataSource)
    }
}
