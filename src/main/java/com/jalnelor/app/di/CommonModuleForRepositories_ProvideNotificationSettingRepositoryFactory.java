/*
 * Provides a NotificationSettingRepository. get resolves an Apollo client, and the static method
 * hands it to CommonModuleForRepositories.provideNotificationSettingRepository, checking that the
 * result is not null.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.main.notifactions.domain.repository.repo.NotificationSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonModuleForRepositories_ProvideNotificationSettingRepositoryFactory implements Factory<NotificationSettingRepository> {
  public Provider<ApolloClient> clientProvider;

  @Override
  public NotificationSettingRepository get() {
    // No caching happens in this class; the module method runs once for each get call.
    return provideNotificationSettingRepository(clientProvider.get());
  }

  public static NotificationSettingRepository provideNotificationSettingRepository(
      ApolloClient client) {
    // A null result from the module raises NullPointerException here, so injected fields of this
    // type are never null.
    return (NotificationSettingRepository) Preconditions.checkNotNullFromProvides(CommonModuleForRepositories.INSTANCE.provideNotificationSettingRepository(client));
  }
}
