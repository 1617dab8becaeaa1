/*
 * Builds BuyButtonViewModel instances for dependency injection. get reads one value from each of
 * the three provider fields and passes them to newInstance, which only calls the constructor. No
 * instance is cached, so each get call yields a new view model.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton;

import com.jalnelor.app.postDetails.data.repository.PostDetailsRepository;
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.data.MojazRepository;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BuyButtonViewModel_Factory implements Factory<BuyButtonViewModel> {
  public Provider<MojazRepository> mojazRepositoryProvider;

  public Provider<PostDetailsRepository> postDetailsRepositoryProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public BuyButtonViewModel get() {
    // The arguments follow the constructor's parameter order. Whether the repositories and session
    // are shared between view models depends on how each provider scopes its values, not on this
    // factory.
    return newInstance(mojazRepositoryProvider.get(), postDetailsRepositoryProvider.get(), sessionProvider.get());
  }

  /**
   * Static, so callers can build the view model from values they already hold without going
   * through the providers.
   */
  public static BuyButtonViewModel newInstance(MojazRepository mojazRepository,
      PostDetailsRepository postDetailsRepository, HJSession session) {
    return new BuyButtonViewModel(mojazRepository, postDetailsRepository, session);
  }
}
