/*
 * Supplies SettingRepository objects to Dagger: get() takes the ApolloClient from clientProvider,
 * and newInstance wraps it in a newly constructed repository.
 */
package com.jalnelor.app.profile.data.repository;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingRepository_Factory implements Factory<SettingRepository> {
  /**
   * Null until assigned; get() throws NullPointerException if it is called first.
   */
  public Provider<ApolloClient> clientProvider;

  @Override
  public SettingRepository get() {
    return newInstance(clientProvider.get());
  }

  public static SettingRepository newInstance(ApolloClient client) {
    return new SettingRepository(client);
  }
}
