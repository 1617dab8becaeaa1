/*
 * Builds a NotificationSettingRepository for Dagger: get fetches an ApolloClient from
 * clientProvider, casts it and calls newInstance, which only invokes the constructor, so each call
 * gives a new repository.
 */
package com.jalnelor.app.main.notifactions.domain.repository.repo;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationSettingRepository_Factory implements Factory<NotificationSettingRepository> {
  public Provider clientProvider;

  @Override
  public NotificationSettingRepository get() {
    return newInstance((ApolloClient) clientProvider.get());
  }

  public static NotificationSettingRepository newInstance(ApolloClient client) {
    return new NotificationSettingRepository(client);
  }
}
