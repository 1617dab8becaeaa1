/*
 * Builds MainChatRepoImpl objects for Dagger from an ApiService provider, a ChatDao provider and a
 * TopicDao provider. get() pulls one value from each provider and passes them in that order to the
 * constructor through newInstance(). create() only wraps the providers in a new factory.
 */
package com.jalnelor.nativeandroidchat.data.mainChatTopics;

import com.jalnelor.common.database.localdatasource.ChatDao;
import com.jalnelor.common.database.localdatasource.TopicDao;
import com.jalnelor.nativeandroidchat.data.network.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainChatRepoImpl_Factory implements Factory<MainChatRepoImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ChatDao> chatDaoProvider;

  private final Provider<TopicDao> topicDaoProvider;

  public MainChatRepoImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ChatDao> chatDaoProvider, Provider<TopicDao> topicDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.chatDaoProvider = chatDaoProvider;
    this.topicDaoProvider = topicDaoProvider;
  }

  @Override
  public MainChatRepoImpl get() {
    // Each call makes a new repository. The order apiService, chatDao, topicDao must match the
    // MainChatRepoImpl constructor, and whether the three values are shared depends on their own
    // providers.
    return newInstance(apiServiceProvider.get(), chatDaoProvider.get(), topicDaoProvider.get());
  }

  public static MainChatRepoImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ChatDao> chatDaoProvider, Provider<TopicDao> topicDaoProvider) {
    return new MainChatRepoImpl_Factory(apiServiceProvider, chatDaoProvider, topicDaoProvider);
  }

  public static MainChatRepoImpl newInstance(ApiService apiService, ChatDao chatDao,
      TopicDao topicDao) {
    return new MainChatRepoImpl(apiService, chatDao, topicDao);
  }
}
