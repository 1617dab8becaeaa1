/*
 * Dagger factory with no inputs that asks SearchUsersModule.INSTANCE for a UsersProfileDataSource
 * on every get(), rejecting a null result.
 */
package com.jalnelor.app.di;

import com.jalnelor.app.main.searchUsers.data.datasource.UsersProfileDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchUsersModule_ProvideUsersProfileDataSourceFactory implements Factory<UsersProfileDataSource> {
  @Override
  public UsersProfileDataSource get() {
    return provideUsersProfileDataSource();
  }

  /**
   * Returns the one shared factory from InstanceHolder rather than making a new one.
   */
  public static SearchUsersModule_ProvideUsersProfileDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UsersProfileDataSource provideUsersProfileDataSource() {
    return Preconditions.checkNotNullFromProvides(SearchUsersModule.INSTANCE.provideUsersProfileDataSource());
  }

  /**
   * Created by the JVM on the holder's first use, which happens at the first create() call.
   */
  private static final class InstanceHolder {
    private static final SearchUsersModule_ProvideUsersProfileDataSourceFactory INSTANCE = new SearchUsersModule_ProvideUsersProfileDataSourceFactory();
  }
}
