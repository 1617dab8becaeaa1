/*
 * Factory that builds BuyRequestsViewModel around a buy-requests repository taken from its
 * provider on each call.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests;

import com.jalnelor.app.profile.jalnelorBuyRequests.domain.BuyRequestsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyRequestsViewModel_Factory implements Factory<BuyRequestsViewModel> {
  public Provider repositoryProvider;

  @Override
  public BuyRequestsViewModel get() {
    // The raw provider's value is cast to BuyRequestsRepository; a value of any other type throws
    // ClassCastException. Each call creates a new view model.
    return newInstance((BuyRequestsRepository) repositoryProvider.get());
  }

  public static BuyRequestsViewModel newInstance(BuyRequestsRepository repository) {
    return new BuyRequestsViewModel(repository);
  }
}
