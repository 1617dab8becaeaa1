/*
 * Factory for IBanFlowViewModel, built from a UserIbanRepository and an HJSession. get reads one
 * value from each provider, repository first, and passes them to newInstance, which just calls the
 * constructor.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging;

import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.nativeandroidchat.data.userIban.UserIbanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IBanFlowViewModel_Factory implements Factory<IBanFlowViewModel> {
  public Provider<UserIbanRepository> repositoryProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public IBanFlowViewModel get() {
    return newInstance(repositoryProvider.get(), sessionProvider.get());
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static IBanFlowViewModel newInstance(UserIbanRepository repository, HJSession session) {
    return new IBanFlowViewModel(repository, session);
  }
}
