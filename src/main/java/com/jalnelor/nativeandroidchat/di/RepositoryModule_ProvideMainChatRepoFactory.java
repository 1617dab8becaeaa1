/*
 * Builds a MainChatRepository by taking an ApiService, ChatDao and TopicDao from three injected
 * providers and passing them to RepositoryModule. The provider fields must be assigned before
 * get() runs, or get() throws NullPointerException. Nothing is cached, so every get() call asks
 * each provider and the module again.
 */
package com.jalnelor.nativeandroidchat.di;

import com.jalnelor.common.database.localdatasource.ChatDao;
import com.jalnelor.common.database.localdatasource.TopicDao;
import com.jalnelor.nativeandroidchat.data.network.ApiService;
import com.jalnelor.nativeandroidchat.domain.repository.MainChatRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideMainChatRepoFactory implements Factory<MainChatRepository> {
  public Provider<ApiService> apiServiceProvider;

  public Provider<ChatDao> chatDaoProvider;

  public Provider<TopicDao> topicDaoProvider;

  @Override
  public MainChatRepository get() {
    return provideMainChatRepo(apiServiceProvider.get(), chatDaoProvider.get(), topicDaoProvider.get());
  }

  public static MainChatRepository provideMainChatRepo(ApiService apiService, ChatDao chatDao,
      TopicDao topicDao) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null repository.
    return Preconditions.<MainChatRepository>checkNotNullFromProvides(RepositoryModule.INSTANCE.mainChatRepository(apiService, chatDao, topicDao));
  }
}
