/*
 * Supplies the UsersSearchDataSource binding by calling SearchUsersModule.INSTANCE. The binding
 * needs no dependencies, so one factory instance is shared by every caller.
 */
package com.jalnelor.app.di;

import com.jalnelor.app.main.searchUsers.data.datasource.UsersSearchDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchUsersModule_ProvideUsersSearchDataSourceFactory implements Factory<UsersSearchDataSource> {
  @Override
  public UsersSearchDataSource get() {
    return provideUsersSearchDataSource();
  }

  /**
   * Returns the one factory held by InstanceHolder, which the JVM builds the first time it is
   * accessed.
   */
  public static SearchUsersModule_ProvideUsersSearchDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UsersSearchDataSource provideUsersSearchDataSource() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SearchUsersModule.INSTANCE.provideUsersSearchDataSource());
  }

  private static final class InstanceHolder {
    private static final SearchUsersModule_ProvideUsersSearchDataSourceFactory INSTANCE = new SearchUsersModule_ProvideUsersSearchDataSourceFactory();
  }
}
