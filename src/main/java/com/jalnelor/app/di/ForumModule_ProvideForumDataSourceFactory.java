/*
 * Dagger factory with no inputs that asks ForumModule.INSTANCE for a ForumDataSource on each
 * get(). The factory itself is shared: create() always returns the one instance held in
 * InstanceHolder.
 */
package com.jalnelor.app.di;

import com.jalnelor.app.forum.postDetails.data.dataSource.ForumDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForumModule_ProvideForumDataSourceFactory implements Factory<ForumDataSource> {
  @Override
  public ForumDataSource get() {
    return provideForumDataSource();
  }

  public static ForumModule_ProvideForumDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForumDataSource provideForumDataSource() {
    return Preconditions.checkNotNullFromProvides(ForumModule.INSTANCE.provideForumDataSource());
  }

  /**
   * The JVM builds INSTANCE only when the holder class is first used, so the first create() call
   * creates it without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ForumModule_ProvideForumDataSourceFactory INSTANCE = new ForumModule_ProvideForumDataSourceFactory();
  }
}
