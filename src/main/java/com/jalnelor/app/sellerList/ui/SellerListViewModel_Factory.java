/*
 * Builds a SellerListViewModel from three providers: get reads sellerListRepositoryProvider,
 * adsRepositoryProvider and sessionProvider in that order, casts each result and passes them to
 * newInstance, so each call yields a new view model.
 */
package com.jalnelor.app.sellerList.ui;

import com.jalnelor.app.fetchAds.data.Repository;
import com.jalnelor.app.sellerList.data.SellerListRepository;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerListViewModel_Factory implements Factory<SellerListViewModel> {
  public Provider sellerListRepositoryProvider;

  public Provider adsRepositoryProvider;

  public Provider sessionProvider;

  @Override
  public SellerListViewModel get() {
    // A provider value of the wrong type throws ClassCastException here, and any provider field
    // left null throws NullPointerException.
    return newInstance((SellerListRepository) sellerListRepositoryProvider.get(), (Repository) adsRepositoryProvider.get(), (HJSession) sessionProvider.get());
  }

  public static SellerListViewModel newInstance(SellerListRepository sellerListRepository,
      Repository adsRepository, HJSession session) {
    return new SellerListViewModel(sellerListRepository, adsRepository, session);
  }
}
