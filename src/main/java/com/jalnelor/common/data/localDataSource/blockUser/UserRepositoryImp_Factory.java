/*
 * Builds UserRepositoryImp instances for Dagger. create() wraps two providers, and each get()
 * pulls an ApolloClient and a UserDao from them and hands both to newInstance(), which calls the
 * constructor. Nothing is cached here, so whether instances are shared depends on the providers
 * passed in.
 */
package com.jalnelor.common.data.localDataSource.blockUser;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRepositoryImp_Factory implements Factory<UserRepositoryImp> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<UserDao> userDaoProvider;

  public UserRepositoryImp_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<UserDao> userDaoProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserRepositoryImp get() {
    return newInstance(apolloClientProvider.get(), userDaoProvider.get());
  }

  public static UserRepositoryImp_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<UserDao> userDaoProvider) {
    return new UserRepositoryImp_Factory(apolloClientProvider, userDaoProvider);
  }

  /**
   * Can be used without the factory when the caller already holds both dependencies.
   */
  public static UserRepositoryImp newInstance(ApolloClient apolloClient, UserDao userDao) {
    return new UserRepositoryImp(apolloClient, userDao);
  }
}
