/*
 * Dagger factory for ForumRepository: each get() takes a ForumDataSource from its provider and
 * passes it to ForumModule.INSTANCE.provideForumRepository, keeping no result between calls.
 */
package com.jalnelor.app.di;

import com.jalnelor.app.forum.postDetails.data.dataSource.ForumDataSource;
import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForumModule_ProvideForumRepositoryFactory implements Factory<ForumRepository> {
  private final Provider<ForumDataSource> forumDataSourceProvider;

  public ForumModule_ProvideForumRepositoryFactory(
      Provider<ForumDataSource> forumDataSourceProvider) {
    this.forumDataSourceProvider = forumDataSourceProvider;
  }

  @Override
  public ForumRepository get() {
    // The data source is resolved first; if that provider throws, the module is never called.
    return provideForumRepository(forumDataSourceProvider.get());
  }

  public static ForumModule_ProvideForumRepositoryFactory create(
      Provider<ForumDataSource> forumDataSourceProvider) {
    return new ForumModule_ProvideForumRepositoryFactory(forumDataSourceProvider);
  }

  /**
   * Static path for callers holding a data source; a null from the module is rejected with
   * NullPointerException.
   */
  public static ForumRepository provideForumRepository(ForumDataSource forumDataSource) {
    return Preconditions.checkNotNullFromProvides(ForumModule.INSTANCE.provideForumRepository(forumDataSource));
  }
}
