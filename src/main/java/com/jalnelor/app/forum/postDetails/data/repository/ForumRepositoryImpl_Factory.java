/*
 * Builds ForumRepositoryImpl from a forum data source and a session. get pulls one value from each
 * provider on every call and passes them to newInstance, which invokes the constructor.
 */
package com.jalnelor.app.forum.postDetails.data.repository;

import com.jalnelor.app.forum.postDetails.data.dataSource.ForumDataSource;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForumRepositoryImpl_Factory implements Factory<ForumRepositoryImpl> {
  public Provider<ForumDataSource> sourceProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public ForumRepositoryImpl get() {
    return newInstance(sourceProvider.get(), sessionProvider.get());
  }

  /**
   * Callers that already hold both dependencies can call this directly, without going through the
   * providers.
   */
  public static ForumRepositoryImpl newInstance(ForumDataSource source, HJSession session) {
    return new ForumRepositoryImpl(source, session);
  }
}
