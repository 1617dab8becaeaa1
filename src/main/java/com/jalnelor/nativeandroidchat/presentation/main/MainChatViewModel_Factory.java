/*
 * Factory for MainChatViewModel, which needs a MainChatRepository, a MessageRepository and a
 * NetworkStatusTracker. get pulls one value from each provider in constructor order and passes
 * them to newInstance, which only calls the constructor.
 */
package com.jalnelor.nativeandroidchat.presentation.main;

import com.jalnelor.common.utils.NetworkStatusTracker;
import com.jalnelor.nativeandroidchat.domain.repository.MainChatRepository;
import com.jalnelor.nativeandroidchat.domain.repository.MessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainChatViewModel_Factory implements Factory<MainChatViewModel> {
  public Provider<MainChatRepository> repositoryProvider;

  public Provider<MessageRepository> messageRepositoryProvider;

  public Provider<NetworkStatusTracker> trackerProvider;

  @Override
  public MainChatViewModel get() {
    // Each get call asks every provider again. Each view model therefore receives whatever its
    // providers return at that moment.
    return newInstance(repositoryProvider.get(), messageRepositoryProvider.get(), trackerProvider.get());
  }

  public static MainChatViewModel newInstance(MainChatRepository repository,
      MessageRepository messageRepository, NetworkStatusTracker tracker) {
    return new MainChatViewModel(repository, messageRepository, tracker);
  }
}
