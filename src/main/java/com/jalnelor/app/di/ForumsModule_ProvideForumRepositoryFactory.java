/*
 * Builds a ForumRepository from a ForumDataSource and a session through
 * ForumsModule.provideForumRepository. The data source comes from
 * ForumsModule_ProvideForumDataSourceFactory, which itself needs two Apollo clients. Two Apollo
 * clients therefore lead to a data source, which together with the session leads to this
 * repository.
 */
package com.jalnelor.app.di;

import com.jalnelor.app.forum.postDetails.data.dataSource.ForumDataSource;
import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForumsModule_ProvideForumRepositoryFactory implements Factory<ForumRepository> {
  public Provider<ForumDataSource> dataSourceProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public ForumRepository get() {
    // Each call resolves the data source and the session again, so a data source is built through
    // its own factory whenever its binding is not shared.
    return provideForumRepository(dataSourceProvider.get(), sessionProvider.get());
  }

  public static ForumRepository provideForumRepository(ForumDataSource dataSource,
      HJSession session) {
    // Throws NullPointerException when provideForumRepository returns null.
    return (ForumRepository) Preconditions.checkNotNullFromProvides(ForumsModule.INSTANCE.provideForumRepository(dataSource, session));
  }
}
