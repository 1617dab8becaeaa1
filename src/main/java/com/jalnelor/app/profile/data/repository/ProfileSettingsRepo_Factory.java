/*
 * Supplies ProfileSettingsRepo objects to Dagger by pulling an ApolloClient and an HJSession from
 * the two provider fields and passing both to newInstance, which constructs a fresh repository
 * each time.
 */
package com.jalnelor.app.profile.data.repository;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileSettingsRepo_Factory implements Factory<ProfileSettingsRepo> {
  public Provider<ApolloClient> clientProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public ProfileSettingsRepo get() {
    // Reads the client before the session, matching the constructor's parameter order.
    return newInstance(clientProvider.get(), sessionProvider.get());
  }

  public static ProfileSettingsRepo newInstance(ApolloClient client, HJSession session) {
    return new ProfileSettingsRepo(client, session);
  }
}
