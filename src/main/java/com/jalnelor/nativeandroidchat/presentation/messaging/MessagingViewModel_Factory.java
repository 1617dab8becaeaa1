/*
 * Factory for MessagingViewModel, built from eight dependencies: two repositories, a network
 * tracker, an HJSession, an ImageCompressor, a DataStoreManager, a CoroutineScope and a Context.
 * get draws one value from each provider and passes them to newInstance in constructor order.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging;

import android.content.Context;

import com.jalnelor.common.data.prefs.DataStoreManager;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.common.imageCompressor.ImageCompressor;
import com.jalnelor.common.utils.NetworkStatusTracker;
import com.jalnelor.nativeandroidchat.domain.repository.MainChatRepository;
import com.jalnelor.nativeandroidchat.domain.repository.MessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingViewModel_Factory implements Factory<MessagingViewModel> {
  public Provider<MessageRepository> repositoryProvider;

  public Provider<MainChatRepository> mainRepositoryProvider;

  public Provider<NetworkStatusTracker> trackerProvider;

  public Provider<HJSession> sessionProvider;

  public Provider<ImageCompressor> compressorProvider;

  public Provider<DataStoreManager> dataStoreProvider;

  public Provider<CoroutineScope> scopeProvider;

  public Provider<Context> contextProvider;

  @Override
  public MessagingViewModel get() {
    // Providers are read left to right in newInstance's parameter order. All eight parameter types
    // differ, so a misplaced argument fails to compile instead of swapping values.
    return newInstance(repositoryProvider.get(), mainRepositoryProvider.get(), trackerProvider.get(), sessionProvider.get(), compressorProvider.get(), dataStoreProvider.get(), scopeProvider.get(), contextProvider.get());
  }

  /**
   * The Context from contextProvider arrives as profileContext and goes straight into the
   * constructor's last argument.
   */
  public static MessagingViewModel newInstance(MessageRepository repository,
      MainChatRepository mainRepository, NetworkStatusTracker tracker, HJSession session,
      ImageCompressor compressor, DataStoreManager dataStore, CoroutineScope scope,
      Context profileContext) {
    return new MessagingViewModel(repository, mainRepository, tracker, session, compressor, dataStore, scope, profileContext);
  }
}
