/*
 * Builds AdPostViewModel from four providers: Context, the fetch-ads Repository, AdPostRepository
 * and HJSession. get pulls each provider and passes the values to newInstance, which calls the
 * constructor. No constructor sets the provider fields, so all four must be assigned before get is
 * called.
 */
package com.jalnelor.app.adPost.data;

import android.content.Context;

import com.jalnelor.app.fetchAds.data.Repository;
import com.jalnelor.common.data.prefs.HJSession;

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
public final class AdPostViewModel_Factory implements Factory<AdPostViewModel> {
  public Provider<Context> contextProvider;

  public Provider<Repository> repositoryProvider;

  public Provider<AdPostRepository> adPostRepositoryProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public AdPostViewModel get() {
    // The argument order matches the AdPostViewModel constructor: context, fetch-ads repository,
    // ad-post repository, session.
    return newInstance(contextProvider.get(), repositoryProvider.get(), adPostRepositoryProvider.get(), sessionProvider.get());
  }

  public static AdPostViewModel newInstance(Context context, Repository fetchAdsRepository,
      AdPostRepository adPostRepository, HJSession session) {
    return new AdPostViewModel(context, fetchAdsRepository, adPostRepository, session);
  }
}
