/*
 * Builds a MessageRepository from six provided dependencies: two ApiService values, a ChatDao, an
 * ApolloClient, a DataStoreManager and a CoroutineScope. get() reads every provider and hands the
 * values to RepositoryModule. All six public fields must be set first, or get() fails with
 * NullPointerException.
 */
package com.jalnelor.nativeandroidchat.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.common.data.prefs.DataStoreManager;
import com.jalnelor.common.database.localdatasource.ChatDao;
import com.jalnelor.nativeandroidchat.data.network.ApiService;
import com.jalnelor.nativeandroidchat.domain.repository.MessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideMessageRepoFactory implements Factory<MessageRepository> {
  public Provider<ApiService> apiServiceProvider;

  public Provider<ChatDao> chatDaoProvider;

  /**
   * Kept apart from apiServiceProvider so each ApiService argument can come from its own binding,
   * even though both have the same type.
   */
  public Provider<ApiService> secondApiServiceProvider;

  public Provider<ApolloClient> apolloClientProvider;

  public Provider<DataStoreManager> dataStoreManagerProvider;

  public Provider<CoroutineScope> coroutineScopeProvider;

  @Override
  public MessageRepository get() {
    // Provider values are passed in the same order as the parameters of provideMessageRepo. The
    // two ApiService arguments share a type, so swapping them would still compile but wire the
    // wrong service.
    return provideMessageRepo(apiServiceProvider.get(), chatDaoProvider.get(), secondApiServiceProvider.get(), apolloClientProvider.get(), dataStoreManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static MessageRepository provideMessageRepo(ApiService apiService, ChatDao chatDao,
      ApiService secondApiService, ApolloClient apolloClient, DataStoreManager dataStoreManager,
      CoroutineScope coroutineScope) {
    // A null result from the module makes checkNotNullFromProvides throw NullPointerException
    // instead of returning null.
    return Preconditions.<MessageRepository>checkNotNullFromProvides(RepositoryModule.INSTANCE.messageRepository(apiService, chatDao, secondApiService, apolloClient, dataStoreManager, coroutineScope));
  }
}
