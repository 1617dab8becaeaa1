/*
 * Provides a UserRepository by passing an ApolloClient and a UserDao from two raw providers to
 * DataBaseRepository.INSTANCE.createUserRepository. No constructor here assigns the two public
 * provider fields, so they must be set before get(), or get() throws NullPointerException.
 */
package com.jalnelor.common.database;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.common.data.localDataSource.blockUser.UserDao;
import com.jalnelor.common.data.localDataSource.blockUser.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataBaseRepository_ProvideDatabaseRepositoryFactory implements Factory<UserRepository> {
  public Provider clientProvider;

  public Provider userDaoProvider;

  @Override
  public UserRepository get() {
    return provideDatabaseRepository((ApolloClient) clientProvider.get(), (UserDao) userDaoProvider.get());
  }

  public static UserRepository provideDatabaseRepository(ApolloClient client, UserDao userDao) {
    // A null from createUserRepository causes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(DataBaseRepository.INSTANCE.createUserRepository(client, userDao));
  }
}
