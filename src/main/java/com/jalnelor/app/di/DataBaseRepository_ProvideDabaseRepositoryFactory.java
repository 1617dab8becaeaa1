/*
 * Dagger factory that turns a UserDao into a UserRepository through
 * DataBaseRepository.INSTANCE.provideDabaseRepository, taking the DAO from its provider on every
 * get() and keeping no result.
 */
package com.jalnelor.app.di;

import com.jalnelor.app.dataBase.UserDao;
import com.jalnelor.app.profile.data.localDataSource.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseRepository_ProvideDabaseRepositoryFactory implements Factory<UserRepository> {
  private final Provider<UserDao> userDaoProvider;

  public DataBaseRepository_ProvideDabaseRepositoryFactory(Provider<UserDao> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserRepository get() {
    // The DAO is resolved before the module runs; a provider failure stops the call there.
    return provideDabaseRepository(userDaoProvider.get());
  }

  public static DataBaseRepository_ProvideDabaseRepositoryFactory create(
      Provider<UserDao> userDaoProvider) {
    return new DataBaseRepository_ProvideDabaseRepositoryFactory(userDaoProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static UserRepository provideDabaseRepository(UserDao userDao) {
    return Preconditions.checkNotNullFromProvides(DataBaseRepository.INSTANCE.provideDabaseRepository(userDao));
  }
}
