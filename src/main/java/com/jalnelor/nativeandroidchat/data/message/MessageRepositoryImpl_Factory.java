/*
 * Builds MessageRepositoryImpl objects for Dagger from six providers: two ApiService providers, a
 * ChatDao, an Apollo GraphQL client, a DataStoreManager and a CoroutineScope. get() pulls one
 * value from each provider and forwards them in constructor order through newInstance(). create()
 * only stores the providers in a new factory.
 */
package com.jalnelor.nativeandroidchat.data.message;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.common.data.prefs.DataStoreManager;
import com.jalnelor.common.database.localdatasource.ChatDao;
import com.jalnelor.nativeandroidchat.data.network.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageRepositoryImpl_Factory implements Factory<MessageRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ChatDao> chatDaoProvider;

  /**
   * Has the same type as apiServiceProvider, so the two are told apart only by position in the
   * constructor and in newInstance. Swapping them would still compile but would hand each
   * ApiService to the other parameter.
   */
  private final Provider<ApiService> uploadProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public MessageRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ChatDao> chatDaoProvider, Provider<ApiService> uploadProvider,
      Provider<ApolloClient> apolloClientProvider, Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.chatDaoProvider = chatDaoProvider;
    this.uploadProvider = uploadProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public MessageRepositoryImpl get() {
    // All six values are fetched and a new repository is built on every call. Whether the
    // ApiService instances, the client or the scope are shared between repositories depends on
    // their own bindings.
    return newInstance(apiServiceProvider.get(), chatDaoProvider.get(), uploadProvider.get(), apolloClientProvider.get(), dataStoreManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static MessageRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ChatDao> chatDaoProvider, Provider<ApiService> uploadProvider,
      Provider<ApolloClient> apolloClientProvider, Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new MessageRepositoryImpl_Factory(apiServiceProvider, chatDaoProvider, uploadProvider, apolloClientProvider, dataStoreManagerProvider, coroutineScopeProvider);
  }

  public static MessageRepositoryImpl newInstance(ApiService apiService, ChatDao chatDao,
      ApiService upload, ApolloClient apolloClient, DataStoreManager dataStoreManager,
      CoroutineScope coroutineScope) {
    // The argument order here mirrors get() and create(): the plain apiService first, then
    // chatDao, then upload.
    return new MessageRepositoryImpl(apiService, chatDao, upload, apolloClient, dataStoreManager, coroutineScope);
  }
}
